/*
 * Reads an ECP device-info document (GET /query/device-info) into a DeviceResponse. The name is
 * the first non-empty of user-device-name, friendly-device-name, default-device-name and
 * model-name; the power mode is power-mode. The finder's DeviceInfoQuery and the remote's power query
 * both use this parser.
 */
package roku.api.parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import roku.api.model.DeviceResponse;

/**
 * Holds no state, so one instance can parse any number of documents, one call at a time per
 * stream.
 */
public class ResponseParser {

    public DeviceResponse parse(InputStream in) throws IOException {
        Map<String, String> fields = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the pull parser take the encoding from the XML declaration or
            // its default.
            parser.setInput(in, null);
            // tag is the innermost open element and is cleared at each END_TAG, so whitespace
            // between a closing tag and the next element is not stored under any field.
            String tag = null;
            boolean seenRoot = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    // Only the first START_TAG is checked: a document rooted at, say, <apps> fails
                    // here, while an empty stream never reaches this and yields a DeviceResponse
                    // with every field null except the name.
                    if (!seenRoot && !"device-info".equals(tag)) {
                        throw new IOException("not a device-info document: <" + tag + ">");
                    }
                    seenRoot = true;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    // A repeated element overwrites the earlier value, and the root's own text
                    // lands under "device-info", a key nobody reads.
                    fields.put(tag, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (XmlPullParserException e) {
            // Wrapping keeps one exception type for callers, the same one CommandRequest throws
            // for network and HTTP failures.
            throw new IOException("bad device-info document", e);
        }
        String name = firstNonEmpty(fields, "user-device-name", "friendly-device-name", "default-device-name", "model-name");
        // device-id and power-mode stay null when the document lacks them, and callers must allow
        // for that.
        return new DeviceResponse(name, fields.get("device-id"), fields.get("power-mode"));
    }

    private static String firstNonEmpty(Map<String, String> fields, String... keys) {
        for (String key : keys) {
            String value = fields.get(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        // Used when all four keys are missing or blank, so the list always has a label.
        return "Roku";
    }
}
