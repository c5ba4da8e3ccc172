/* Stand-in for HtmlTextView (org.sufficientlysecure:html-textview, served by no registry): a text view that
 * shows HTML, with its links clickable. */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    /** Made by the layout inflater. */
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No HTML (a binding before its data comes) shows no text. */
    public void setHtml(String html) {
        setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
