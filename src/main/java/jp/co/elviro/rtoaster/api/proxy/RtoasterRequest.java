/*
 * Carries one request: the target URL and body data, readable through getters, plus basic-auth
 * username and password as public mutable fields.
 */
package jp.co.elviro.rtoaster.api.proxy;

import java.net.URL;

public class RtoasterRequest {
    private URL url;
    private String data;

    public String basicUsername;
    public String basicPassword;

    public RtoasterRequest(URL url, String data, String basicUsername, String basicPassword) {
        this.url = url;
        this.data = data;
        this.basicUsername = basicUsername;
        this.basicPassword = basicPassword;
    }

    public URL getURL() {
        return url;
    }

    public String getData() {
        return data;
    }
}
