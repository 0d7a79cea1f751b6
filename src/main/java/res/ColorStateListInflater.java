/*
 * Turns parsed colour selector XML into a ColorStateList, resolving theme attributes against the
 * given theme.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ColorStateListInflater {
  /** Inflates a selector colour with the framework's own parser. */
  public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme)
      throws XmlPullParserException, IOException {
    // Malformed XML surfaces as XmlPullParserException or IOException.
    return ColorStateList.createFromXml(resources, parser, theme);
  }
}
