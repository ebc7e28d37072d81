/*
 * Checks ResponseDecoder.streamDecode against bodies built like the data server's: base64 text of
 * gzip-compressed JSON. A round trip must return the JSON unchanged, and base64 of bytes that were
 * never gzipped must raise an IOException.
 */
package com.zallario.fapi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseDecoderTest {

    @Test
    public void decodesBase64OfGzipAsTheServerSendsIt() throws IOException {
        String json = "{\"cache_inc\":3,\"data\":[]}";
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Base64.DEFAULT wraps lines and ends the text with a newline, so the decoder is fed the
        // line breaks such a body carries.
        byte[] body = Base64.encode(gz.toByteArray(), Base64.DEFAULT);

        InputStream decoded = new ResponseDecoder().streamDecode(new ByteArrayInputStream(body));
        // With "\\A" as the delimiter, next() returns the whole stream as one token.
        assertEquals(json, new Scanner(decoded, "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void aBodyThatIsNotGzipFails() {
        byte[] body = Base64.encode("plain".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Any IOException passes, such as a gzip format error.
        assertThrows(IOException.class,
                () -> new ResponseDecoder().streamDecode(new ByteArrayInputStream(body)));
    }
}
