/*
 * OkHttp response body built from a raw content-type string, a length and an already-open source,
 * all fixed at construction.
 */
package app.network.body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class StringResponseBody extends ResponseBody {
    public final String contentTypeText;
    public final long length;
    public final BufferedSource source;

    public StringResponseBody(String str, long j, BufferedSource source) {
        this.contentTypeText = str;
        this.length = j;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    /**
     * Parses the stored text again on every call. Null text, or text that MediaType.get rejects
     * such as "plain", gives null instead of an exception.
     */
    @Override
    public final MediaType contentType() {
        String str = this.contentTypeText;
        if (str == null) {
            return null;
        }
        try {
            return MediaType.get(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns the same source object on every call, so bytes read through one call are gone for
     * the next.
     */
    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
