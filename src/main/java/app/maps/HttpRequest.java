/*
 * Holds a request's URL, headers, raw body and content type as public fields that the BaseRequest
 * getters return directly, with no form parameters, so the body is the whole payload.
 */
package app.maps;

import android.text.TextUtils;

import java.util.Map;

public final class HttpRequest extends BaseRequest {
    public byte[] body = null;
    public String contentType = null;
    public Map<String, String> headers = null;
    public String url = "";

    @Override // app.maps.BaseRequest
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override // app.maps.BaseRequest
    public final Map<String, String> getPostParams() {
        return null;
    }

    @Override // app.maps.BaseRequest
    public final String getUrl() {
        return this.url;
    }

    @Override // app.maps.BaseRequest
    public final byte[] getBody() {
        return this.body;
    }

    @Override // app.maps.BaseRequest
    public final String getContentType() {
        // A null or empty contentType falls back to the base class's default, so callers only need
        // to set it to override that default.
        if (!TextUtils.isEmpty(this.contentType)) {
            return this.contentType;
        }
        return super.getContentType();
    }
}
