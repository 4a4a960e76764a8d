/*
 * Stand-in for org.sufficientlysecure.htmltextview.HtmlTextView (the "html-textview" library),
 * which no package registry serves any more. Written from this app's calls only (AboutUsActivity
 * and its view binder use it from XML and call setHtml(String)): a TextView that shows HTML
 * through Android's own Html.fromHtml, with clickable links.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows html as styled text. Null shows nothing. Trailing blank lines that block elements
     * such as &lt;p&gt; leave behind are dropped.
     */
    public void setHtml(String html) {
        if (html == null) {
            setText("");
            return;
        }
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(html);
        }
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        setText(spanned.subSequence(0, end));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
