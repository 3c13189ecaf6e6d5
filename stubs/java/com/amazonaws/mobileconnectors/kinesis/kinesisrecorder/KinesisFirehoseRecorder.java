// Stands in for the AWS Kinesis Firehose recorder: records are kept in a folder, and submitting hands them to no one (they are dropped).
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class KinesisFirehoseRecorder {

    private final File folder;

    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        folder = new File(directory, "kinesis_firehose_records");
    }

    public synchronized void saveRecord(String data, String streamName) {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, streamName), true)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AmazonClientException("Failed to save a record", e);
        }
    }

    public synchronized void submitAllRecords() {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
