/*
 * Shows a crash report passed in by intent. The string stored under the "error" extra of the
 * launching intent goes into a text label. The label sits inside a scroll view, which in turn sits
 * in a vertical, centered LinearLayout built entirely in code rather than from a layout resource.
 * EnvironmentCheck.check runs before super.onCreate. If the extra is missing, the label is left
 * empty.
 */
package renz.javacodez.vpn;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.BaseVpnActivity;
import unnamed.EnvironmentCheck;

/**
 * An utility activity to display the crash info of an app
 */
public class ExceptionActivity extends BaseVpnActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnvironmentCheck.check(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(layoutParams);
        setContentView(layout);

        // Create a scroll view
        final ScrollView scrollView = new ScrollView(this);

        // Create the label to show the error in a scroll box
        TextView errorInfo = new TextView(this);
        scrollView.addView(errorInfo);
        layout.addView(scrollView);
        // The text is set after the views are attached, so a long report can be scrolled inside
        // the scroll view.
        errorInfo.setText(this.getIntent().getStringExtra("error"));
    }
}
