/*
 * Encrypts and decrypts strings with AES/CBC using a key and an IV that are themselves
 * RSA-encrypted and kept in CipherStore. initialize must run first. It creates an RSA key pair in
 * the Android KeyStore under the app's package name and, where missing, generates random key and
 * IV bytes, Base64-encodes them, encrypts them with the RSA public key and stores them. Every
 * encrypt or decrypt call reads both values back, decrypts them with the RSA private key and
 * builds a fresh AES cipher. Caught failures are logged and show up as null results.
 */
package jp.prisatia.core.toolkit.crypto;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import jp.prisatia.core.toolkit.log.EAPLogger;

@Deprecated
public class EAPCipher {

    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static final int RSA_KEY_SIZE = 1024;

    private static final String KEYSTORE_TYPE = "AndroidKeyStore";

    private static final String RSA_ALGORITHM = "RSA";

    private static final String CHARSET = "UTF-8";

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final int IV_BYTE_LENGTH = 16;

    private static final int SALT_BYTE_LENGTH = 16;

    private static final String AES_ALGORITHM = "AES";

    /**
     * The Android KeyStore, loaded in the constructor and queried by alias on each RSA step.
     */
    private KeyStore mKeyStore;

    /**
     * One RSA cipher shared by encryptWithRSA and decryptWithRSA. Each method re-initialises it
     * before use. Both are synchronized on this instance, so two threads never initialise it at
     * once.
     */
    private Cipher mCipher;

    private static final String TAG = "EAPCipher";

    private static EAPCipher instance = null;

    public static EAPCipher getInstance() {
        if (instance == null) {
            instance = new EAPCipher();
        }
        return instance;
    }

    private EAPCipher() {
        try {
            mKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            // The Android KeyStore provider is opened with load(null); it takes no stream or
            // password.
            mKeyStore.load(null);
            mCipher = Cipher.getInstance(RSA_TRANSFORMATION);
        } catch (KeyStoreException |
                IOException |
                NoSuchAlgorithmException |
                CertificateException |
                NoSuchPaddingException e) {
            EAPLogger.d(e);
        }
    }

    /**
     * Checks the alias that initialize creates, the package name. Returns false if the query
     * throws.
     */
    public boolean hasKey(Context context) {
        boolean result = false;
        try {
            result = mKeyStore.containsAlias(getAlias(context.getApplicationContext()));
        } catch (KeyStoreException e) {
            EAPLogger.d(e);
        }
        return result;
    }

    /**
     * createKeyStore runs first because both helpers encrypt with the public key it generates.
     * Each AES value is created only when absent, so repeated calls keep the existing key and IV.
     */
    public void initialize(Context context) {
        createKeyStore(context);

        if (!CipherStore.getInstance(context).hasAesKey()) {
            createAesKeyAndStore(context);
        }

        if (!CipherStore.getInstance(context).hasAesIV()) {
            createIvAndStore(context);
        }
    }

    /**
     * KeyStoreで暗号化してsharedprefにAES key情報を保存する。
     *
     * @param context app context
     */
    private void createAesKeyAndStore(Context context) {

        // ランダムにデータを生成する
        SecureRandom random = new SecureRandom();
        // 16 random bytes give a 128-bit AES key once getAesSecretKey decodes them again.
        byte[] salt = new byte[SALT_BYTE_LENGTH];
        random.nextBytes(salt);

        // URL-safe Base64 without wrapping turns the 16 bytes into 24 characters: 22 data
        // characters plus two '=' padding characters. That string is what RSA encrypts, and
        // getAesSecretKey decodes it with the same flags.
        String aesPassword = Base64.encodeToString(salt, Base64.URL_SAFE | Base64.NO_WRAP);
        String encryptedAesPassword = encryptWithRSA(context, aesPassword);
        CipherStore.getInstance(context).setAesKey(encryptedAesPassword);
    }

    /**
     * KeyStoreで暗号化してsharedprefにIV情報を保存する。
     *
     * @param context app context
     */
    private void createIvAndStore(Context context) {

        SecureRandom random = new SecureRandom();
        // AES/CBC needs an IV equal to its 16-byte block size.
        byte[] iv = new byte[IV_BYTE_LENGTH];
        random.nextBytes(iv);

        String ivString = Base64.encodeToString(iv, Base64.URL_SAFE | Base64.NO_WRAP);
        String encryptedIV = encryptWithRSA(context, ivString);
        CipherStore.getInstance(context).setAesIV(encryptedIV);
    }

    /**
     * sharedprefからAES用のsecretKeyを組み立てる。
     *
     * @param context app context
     * @return secretKey
     */
    private SecretKeySpec getAesSecretKey(Context context) {
        String aesPassword = CipherStore.getInstance(context).getAesKey();
        String decryptedAesPassword = decryptWithRSA(context, aesPassword);

        // A null result means the stored key was absent or RSA decryption failed. The null key
        // then makes the AES setup fail in encrypt or decrypt, which return null.
        if (decryptedAesPassword != null) {
            byte[] keyData = Base64.decode(decryptedAesPassword.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            return new SecretKeySpec(keyData, AES_ALGORITHM);
        }
        return null;
    }

    /**
     * sharedprefから復号化したAESのivDataを取得し、IvParameterSpecを組み立てる。
     *
     * @param context app context
     * @return IvParameterSpec
     */
    private IvParameterSpec getAesIV(Context context) {
        String ivData = CipherStore.getInstance(context).getAesIV();
        String decryptedIv = decryptWithRSA(context, ivData);
        // A null decrypted IV throws NullPointerException here. The calling encrypt or decrypt
        // catches it and returns null.
        byte[] ivBytes = Base64.decode(decryptedIv.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        return new IvParameterSpec(ivBytes);
    }

    /**
     * keystoreを作成する
     *
     * @param context app context
     */
    private void createKeyStore(Context context) {

        // The application context's package name is the alias, matching getAlias, so every RSA
        // step finds this key pair.
        context = context.getApplicationContext();
        String alias = context.getPackageName();

        try {
            // A pair is generated only when the alias is absent. An existing pair, and the values
            // already encrypted with it, stay usable.
            if (!mKeyStore.containsAlias(alias)) {

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The certificate is valid from now for 100 years.
                end.add(Calendar.YEAR, 100);

                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setKeySize(RSA_KEY_SIZE)
                        .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                // Generating through the AndroidKeyStore provider stores the pair in the keystore
                // under the alias, so the returned pair object is not kept.
                KeyPairGenerator generator = KeyPairGenerator.getInstance(RSA_ALGORITHM, KEYSTORE_TYPE);
                generator.initialize(spec);
                generator.generateKeyPair();
            }

        } catch (Exception e) {
            EAPLogger.d(e);
        }
    }

    /**
     * Output is NO_WRAP Base64 of the AES ciphertext. PKCS5 padding rounds up to whole 16-byte
     * blocks; for example, a 5-byte input yields 16 ciphertext bytes and a 24-character string.
     * Any caught failure returns null.
     */
    public synchronized String encrypt(Context context, String src) {
        try {
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE,
                    getAesSecretKey(context),
                    getAesIV(context));
            byte[] encoded = cipher.doFinal(src.getBytes());
            return Base64.encodeToString(encoded, Base64.NO_WRAP);
        } catch (NullPointerException |
                NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidKeyException |
                InvalidAlgorithmParameterException |
                BadPaddingException |
                IllegalBlockSizeException e) {
            EAPLogger.d(e);
        }
        return null;
    }

    /**
     * Expects the NO_WRAP Base64 that encrypt produces. Padding or block-size errors from a wrong
     * key or damaged ciphertext are caught and yield null.
     */
    public synchronized String decrypt(Context context, String base64Str) {
        try {
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE,
                    getAesSecretKey(context),
                    getAesIV(context));
            byte[] encodedBytes = Base64.decode(base64Str, Base64.NO_WRAP);
            byte[] decodedBytes = cipher.doFinal(encodedBytes);
            return new String(decodedBytes);
        } catch (NullPointerException |
                NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidKeyException |
                InvalidAlgorithmParameterException |
                BadPaddingException |
                IllegalBlockSizeException e) {
            EAPLogger.d(e);
        }
        return null;
    }

    /**
     * Keystoreに保存されたRSA公開鍵をもって平文を暗号化する
     *
     * @param context   app context
     * @param plainText 暗号化したい平文
     * @return 暗号化された文字列
     */
    private synchronized String encryptWithRSA(Context context, String plainText) {

        // A null input, such as an absent stored value, returns null without touching the cipher.
        if (plainText == null) {
            return null;
        }

        String encryptedKeyAsString = null;
        try {
            //Keystore経由で公開鍵を取得
            PublicKey publicKey = mKeyStore.getCertificate(getAlias(context.getApplicationContext())).getPublicKey();

            mCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // ByteArrayOutputStream経由でCipherOutputStreamを介して暗号データを取得
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, mCipher);
            cipherOutputStream.write(plainText.getBytes(CHARSET));
            // Closing the stream runs the cipher's final step, so the ciphertext is complete only
            // after close.
            cipherOutputStream.close();
            // With the 1024-bit key this is one 128-byte RSA block. PKCS#1 padding allows at most
            // 117 plaintext bytes, which covers the 24-character Base64 strings encrypted here.
            byte[] encryptedKeyAsBytes = outputStream.toByteArray();
            // DEFAULT flags insert line breaks; decryptWithRSA decodes with the same flags.
            encryptedKeyAsString = Base64.encodeToString(encryptedKeyAsBytes, Base64.DEFAULT);

        } catch (NullPointerException | InvalidKeyException | IOException | KeyStoreException e) {
            EAPLogger.d(e);
        }
        return encryptedKeyAsString;
    }

    /**
     * Keystoreに保存されたRSA秘密鍵を使用し暗号化されたAES共通鍵を復号する。
     *
     * @param context      app context
     * @param encryptedKey Keystoreに保存された公開鍵を使用し暗号化されたAES共通鍵
     * @return 復号されたAES共通鍵
     */
    private synchronized String decryptWithRSA(Context context, String encryptedKey) {

        if (encryptedKey == null) {
            return null;
        }

        String decryptedKeyAsString = null;
        try {
            String alias = getAlias(context.getApplicationContext());
            //Keystore経由で秘密鍵を取得
            PrivateKey privateKey = (PrivateKey) mKeyStore.getKey(alias, null);
            mCipher.init(Cipher.DECRYPT_MODE, privateKey);

            byte[] encryptedKeyAsBytes = Base64.decode(encryptedKey, Base64.DEFAULT);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(encryptedKeyAsBytes);
            // Reading byte by byte pulls the data through the RSA cipher until read returns -1.
            CipherInputStream cipherInputStream = new CipherInputStream(inputStream, mCipher);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                //read()return -1 means End-of-Stream as javadoc said
                outputStream.write(nextByte);
            }
            outputStream.close();
            // Decodes with UTF-8, the charset encryptWithRSA used. On any caught failure the
            // result stays null.
            decryptedKeyAsString = outputStream.toString(CHARSET);
        } catch (KeyStoreException |
                NoSuchAlgorithmException |
                UnrecoverableKeyException |
                IOException |
                InvalidKeyException e) {
            EAPLogger.d(e);
        }

        return decryptedKeyAsString;
    }

    /**
     * Must give the same alias that createKeyStore uses; both use the package name.
     */
    private String getAlias(Context context) {
        return context.getPackageName();
    }

}
