/*
 * Gson maps the top-level "result" and "paging" objects onto the nested Result and Paging classes
 * by their @SerializedName keys, so renaming a Java field does not change the JSON key it reads.
 * Either object stays null when the reply omits it, so callers must check before reading codes or
 * paging values.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope: "result" and "paging". Each subclass declares its own "content".
 */
public class BaseResponse {

    @SerializedName("result")
    private Result result;

    @SerializedName("paging")
    private Paging paging;

    public Result getResult() {
        return result;
    }

    public Paging getPaging() {
        return paging;
    }

    /**
     * Holds status_code, error_code and error_message; the two codes read 0 when the reply leaves
     * them out.
     */
    public static class Result {
        @SerializedName("status_code")
        private int statusCode;

        @SerializedName("error_code")
        private int errorCode;

        @SerializedName("error_message")
        private String errorMessage;

        public int getStatusCode() {
            return statusCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    /**
     * total, offset and limit have setters but count does not, so callers can change the first
     * three after parsing while count keeps the value the reply gave.
     */
    public static class Paging {
        @SerializedName("total")
        private int total;

        @SerializedName("count")
        private int count;

        @SerializedName("offset")
        private int offset;

        @SerializedName("limit")
        private int limit;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCount() {
            return count;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }
}
