/*
 * Decodes a response by turning its bytes into text with BytesCodec and back into bytes with
 * StringCodec; a failure in the first step is printed and leaves text null.
 */
package app.maps;

public final class ResponseDecoder extends BaseDecoder {
    public ResponseDecoder(DecoderConfig decoderConfig) {
        super(decoderConfig);
    }

    @Override // app.maps.BaseDecoder
    public final byte[] decode(byte[] bytes) {
        String text = null;
        try {
            text = BytesCodec.toText(bytes);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return StringCodec.toBytes(text);
    }
}
