/*
 * Buffers the whole request body once, at construction, so it can be read more than once.
 * getInputStream returns a new stream over the stored bytes on each call, and getReader reads the
 * stored text instead of the wrapped request. The text is decoded with the charset the request
 * declares, or with UTF-8 when it declares none.
 */
package xyz.ixvarex.common.request;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import lombok.Getter;

/**
 * 可重复读取请求体的请求包装
 */
public class RequestWrapper extends HttpServletRequestWrapper {

    private final byte[] body;

    /**
     * 请求体文本
     */
    @Getter
    private final String requestBody;

    public RequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // Reads the wrapped stream to its end here, so later reads must go through this wrapper's
        // getInputStream or getReader.
        this.body = request.getInputStream().readAllBytes();
        Charset charset = request.getCharacterEncoding() == null ? StandardCharsets.UTF_8 : Charset.forName(request.getCharacterEncoding());
        this.requestBody = new String(body, charset);
    }

    @Override
    public ServletInputStream getInputStream() {
        // A new stream is built on every call, so each reader starts again at the first byte.
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                // Asynchronous, listener-driven reading is not supported; only blocking reads
                // work.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read() {
                return in.read();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new StringReader(requestBody));
    }
}
