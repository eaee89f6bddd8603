// Alias of Gson's DefaultDateTypeAdapter under the shortened name the sources use: writes and reads dates
// of the date type's class in the given DateFormat styles (US locale).
package Z3;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public final class c_2 extends TypeAdapter<Date> {
    private final g_2 dateType;
    private final DateFormat format;

    public c_2(g_2 dateType, int dateStyle, int timeStyle, int unused) {
        this.dateType = dateType;
        this.format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        synchronized (format) {
            out.value(format.format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            Date date;
            synchronized (format) {
                // Only the US format is tried, while Gson's adapter also tries the default
                // locale's format and then ISO 8601 before failing.
                date = format.parse(text);
            }
            if (dateType.a == java.sql.Timestamp.class) {
                return new java.sql.Timestamp(date.getTime());
            }
            if (dateType.a == java.sql.Date.class) {
                return new java.sql.Date(date.getTime());
            }
            return date;
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + text + "' as Date", e);
        }
    }
}
