/*
 * Switches a three-tab view. Each click gives the tab matched to this listener's index the
 * selected colours, gives the other two their idle backgrounds and black text, and shows only the
 * matching panel while setting the others to GONE. One instance is built per tab with the same six
 * views and a fixed index. Colours come from decrypted strings that are parsed on every click.
 */
package app.overlay;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.decryptstringmanager.DecryptString;

public final class TabSwitchListener implements View.OnClickListener {
    /**
     * The index maps to tabs out of order: 0 selects the second tab and panel, 1 selects the
     * first, and any other value selects the third.
     */
    public final int tabIndex;
    public final TextView tabFirst;
    public final TextView tabSecond;
    public final TextView tabThird;
    public final LinearLayout panelFirst;
    public final LinearLayout panelSecond;
    public final LinearLayout panelThird;

    public TabSwitchListener(TextView tabFirst, TextView tabSecond, TextView tabThird,
                             LinearLayout panelFirst, LinearLayout panelSecond, LinearLayout panelThird, int tabIndex) {
        this.tabIndex = tabIndex;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
    }

    // Highlights the chosen tab and shows only its panel.
    @Override
    public final void onClick(View view) {
        // All five colours are decrypted at the start of every click, before the switch.
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, which stops
        // the branch partway and leaves views set earlier in it already changed.
        String secondIdleBackground = DecryptString.decryptString("ae5215b7f7b477215673820f4a6ae638");
        String thirdIdleBackground = DecryptString.decryptString("cf1a4089d9f61e4b1f33aa48c4ff9b86");
        String firstIdleBackground = DecryptString.decryptString("7c1cbc5f6d23d2c028c023c7900582ac");
        String selectedText = DecryptString.decryptString("a629021e25f281ec4a67067b11c9c6a4");
        String selectedBackground = DecryptString.decryptString("07304cfe76010f0a499944ed464c462e");
        // The selected tab gets selectedBackground and selectedText. Each idle tab gets its own
        // idle background, so the three idle colours can differ.
        switch (tabIndex) {
            case 0:
                tabFirst.setBackgroundColor(Color.parseColor(firstIdleBackground));
                tabSecond.setBackgroundColor(Color.parseColor(selectedBackground));
                tabThird.setBackgroundColor(Color.parseColor(thirdIdleBackground));

                // Idle tabs always get black text.
                tabFirst.setTextColor(Color.BLACK);
                tabSecond.setTextColor(Color.parseColor(selectedText));
                tabThird.setTextColor(Color.BLACK);

                // GONE rather than INVISIBLE, so hidden panels take no layout space.
                panelFirst.setVisibility(View.GONE);
                panelSecond.setVisibility(View.VISIBLE);
                panelThird.setVisibility(View.GONE);
                break;

            case 1:
                tabFirst.setBackgroundColor(Color.parseColor(selectedBackground));
                tabSecond.setBackgroundColor(Color.parseColor(secondIdleBackground));
                tabThird.setBackgroundColor(Color.parseColor(thirdIdleBackground));

                tabFirst.setTextColor(Color.parseColor(selectedText));
                tabSecond.setTextColor(Color.BLACK);
                tabThird.setTextColor(Color.BLACK);

                panelFirst.setVisibility(View.VISIBLE);
                panelSecond.setVisibility(View.GONE);
                panelThird.setVisibility(View.GONE);
                break;

            // Any index other than 0 or 1, including negatives, selects the third tab and panel.
            default:
                tabFirst.setBackgroundColor(Color.parseColor(firstIdleBackground));
                tabSecond.setBackgroundColor(Color.parseColor(secondIdleBackground));
                tabThird.setBackgroundColor(Color.parseColor(selectedBackground));

                tabFirst.setTextColor(Color.BLACK);
                tabSecond.setTextColor(Color.BLACK);
                tabThird.setTextColor(Color.parseColor(selectedText));

                panelFirst.setVisibility(View.GONE);
                panelSecond.setVisibility(View.GONE);
                panelThird.setVisibility(View.VISIBLE);
        }
    }
}
