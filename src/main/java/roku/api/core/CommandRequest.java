/*
 * One ECP command together with the parser for its answer (null when the answer is not read).
 * send() runs it over HTTP; call it off the main thread.
 */
package roku.api.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import roku.api.parser.ResponseParser;
import roku.api.request.EcpCommand;

public class CommandRequest {
    private static final int TIMEOUT_MS = 3000;

    private final EcpCommand command;
    private final ResponseParser parser;

    public CommandRequest(EcpCommand command, ResponseParser parser) {
        this.command = command;
        this.parser = parser;
    }

    /**
     * Returns the parsed answer, or null when no parser is set. An answer other than 2xx, or a
     * device that cannot be reached, throws IOException.
     */
    public Object send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(command.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(command.getMethod());
            if ("POST".equals(command.getMethod())) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(0);
                connection.getOutputStream().close();
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException(command.getMethod() + " " + command.getUrl() + " answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return parser == null ? null : parser.parse(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
