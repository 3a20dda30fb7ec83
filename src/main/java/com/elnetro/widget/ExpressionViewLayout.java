/*
 * Builds an emoji keyboard: a ViewPager of grid pages, each holding 20 built-in emoji and a delete
 * key, with dot indicators and a tab bar. Tapping an emoji inserts its text tag into the attached
 * EditText, with an ImageSpan that shows the drawable. The delete key removes a whole tag before
 * the cursor, or else one character. reload() builds the pages, recording each tab's page count in
 * pageSizes and tabCount, and then the tab bar. Tab clicks and page changes use those counts to
 * convert between a tab and a page position.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.adapter.ExpressionAdapter;
import com.elnetro.domain.DefaultExpressDomain;
import com.elnetro.domain.UserExpressBean;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.EmojiUtils;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExpressionViewLayout extends LinearLayout {
    private final Context context;
    /**
     * 100 entries fill getPagerCount() pages of 20. Twenty emoji plus the delete key give 21
     * cells, three rows of 7 columns.
     */
    private final int emojiCount = 100;
    private final int  columns   = 7;
    private final int  rowsPerPage = 3;

    /**
     * The pager adapter keeps this same list, so it is cleared and refilled in refreshPages just
     * before a new adapter is set.
     */
    private final List<View> pageViews = new ArrayList<>();
    private final List<DefaultExpressDomain> emojiList = new ArrayList<>();
    private final List<UserExpressBean> userExpressions = new ArrayList<>();
    private Map<String, Integer> emojiMap;
    private ViewPager viewPager;
    private LinearLayout tabContainer;
    private CircleDotView circleDotView;

    private int selectedTab = 0;
    private int tabCount = 0;
    /**
     * pageSizes.get(i) is the number of pager pages owned by tab i; only the first tabCount
     * entries are read.
     */
    private final List<Integer> pageSizes = new ArrayList<>();
    private EditText inputEditText;
    private ExpressionChangeListener expressionChangeListener;
    private Long serviceId;

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tag is the tab's index. The target page is the sum of the page counts of all
            // earlier tabs; with pageSizes [5], tab 0 maps to page 0.
            int targetTabIndex = (Integer) v.getTag();
            int offset = 0;
            for(int i=0; i<tabCount; i++){
                if(i == targetTabIndex){
                    break;
                }
                offset += pageSizes.get(i);
            }
            viewPager.setCurrentItem(offset);
        }
    };


    public ExpressionViewLayout(Context context) {
        this(context, null);
    }

    public ExpressionViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * The layout must be inflated before the lookups. Emoji data is loaded once here; pages and
     * tabs are built only by reload.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_expression_emoji, this);
        viewPager = findViewById(R.id.face_viewPager);
        circleDotView = findViewById(R.id.circleImages);
        tabContainer = findViewById(R.id.express_select);
        circleDotView.setCircleViewType(1);
        loadEmojiData();
    }

    /**
     * A tab is highlighted when pos equals selectedTab, which is why buildTabBar resets
     * selectedTab before creating tabs.
     */
    private View createTabView(int pos) {
        View tabView = View.inflate(context, R.layout.express_select_normal_item, null);
        if (selectedTab == pos) {
            tabView.setBackgroundDrawable(getResources().getDrawable(R.drawable.express_iconbg_2));
        } else {
            tabView.setBackgroundDrawable(getResources().getDrawable(R.drawable.express_select_normal_bg));
        }
        return tabView;
    }

    private void loadEmojiData() {
        // The file name is later resolved as a drawable name. For example, i = 5 gives "m005" and
        // tag "[/05]", and i = 42 gives "m042" and "[/42]".
        for (int i = 0; i < emojiCount; i++) {
            String fileName;
            if (i < 10)
                fileName = "m00" + i;
            else if (i < 100)
                fileName = "m0" + i;
            else
                fileName = "m" + i;


            String expressTag;
            if (i < 10)
                expressTag = "[/0" + i + "]";
            else
                expressTag = "[/" + i + "]";

            DefaultExpressDomain domain = new DefaultExpressDomain();
            domain.setFilename(fileName);
            domain.setExpressTag(expressTag);
            emojiList.add(domain);
        }
        // The emoji map is fetched only when absent or empty; the delete key uses it to recognise
        // whole tags.
        if (emojiMap == null || emojiMap.isEmpty()) {
            emojiMap = EmojiUtils.getEmojiMap();
        }
    }

    /**
     * Fixed at 5 pages; 5 × 20 covers all 100 entries of emojiList.
     */
    private int getPagerCount() {
        return 5;
    }

    private void buildTabBar() {
        selectedTab = 0;
        tabContainer.removeAllViews();

        View defaultTab = createTabView(0);
        // The default tab's tag is 0, and user tabs get 1, 2 and so on; tabClickListener reads
        // these tags.
        defaultTab.setTag(0);
        ((ImageView) defaultTab.findViewById(R.id.expressicon)).setImageDrawable(getResources().getDrawable(R.drawable.putongbiaoqin));
        tabContainer.addView(defaultTab);
        defaultTab.setOnClickListener(tabClickListener);
        int tabIndex = 1;


        for (UserExpressBean express : userExpressions) {
            View tab = createTabView(tabIndex);
            tab.setTag(tabIndex);
            ImageView icon = tab.findViewById(R.id.expressicon);

            // User tab icons are 30 dp squares centred in the tab. The cover image falls back to a
            // default image if loading fails.
            int size = DensityUtils.dp2px(this.context, 30);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            icon.setLayoutParams(params);
            ImageLoader.getInstance().loadWithError(getContext(), express.getExCover(), R.drawable.fail_default_img, icon);
            tabContainer.addView(tab);
            tabIndex++;
            tab.setOnClickListener(tabClickListener);
        }

        // The settings and clear tabs get no tag and bypass tabClickListener; they only forward to
        // the listener when one is set.
        View setTab = createTabView(tabIndex);
        ((ImageView) setTab.findViewById(R.id.expressicon)).setImageDrawable(getResources().getDrawable(R.drawable.cog));
        tabContainer.addView(setTab);
        setTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(expressionChangeListener != null){
                    expressionChangeListener.onSettingsClick();
                }
            }
        });

        View clearTab = createTabView(tabIndex + 1);
        ((ImageView) clearTab.findViewById(R.id.expressicon)).setImageDrawable(getResources().getDrawable(R.drawable.trancolor));
        tabContainer.addView(clearTab);
        clearTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(expressionChangeListener != null){
                    expressionChangeListener.onTransparentClick();
                }
            }
        });
    }

    private void refreshPages() {
        pageViews.clear();
        pageSizes.clear();
        // Counters are reset so repeated reloads don't pile up. Afterwards pageSizes is [5] and
        // tabCount is 1.
        tabCount = 0;
        int dotCount = getPagerCount();
        for (int i = 0; i < dotCount; i++) {
            View gridPage = createGridPage(i);
            pageViews.add(gridPage);
        }
        circleDotView.initDots(dotCount);
        pageSizes.add(dotCount);
        tabCount++;

        viewPager.setAdapter(new ExpressionPagerAdapter(pageViews));
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Child i is taken as tab i, which holds because buildTabBar adds the default tab first and
     * then the user tabs in order.
     */
    private void updateTabBackgrounds() {
        for (int i = 0; i < tabCount; i++) {
            if (selectedTab == i) {
                tabContainer.getChildAt(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.express_iconbg_2));
            } else {
                tabContainer.getChildAt(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.express_select_normal_bg));
            }
        }
    }

    private View createGridPage(final int pagerIndex) {
        View gridView = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView grid = gridView.findViewById(R.id.gridview);
        grid.setNumColumns(columns);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Page i takes emojiList entries i*20 up to i*20 + 20; page 2, for example, holds indices
        // 40 to 59. The delete key is appended as the last cell.
        final List list = new ArrayList();
        if (pagerIndex == getPagerCount()) {
            list.addAll(emojiList.subList(pagerIndex * 20, emojiList.size()));
        } else {
            list.addAll(emojiList.subList(pagerIndex * 20, (pagerIndex + 1) * 20));
        }
        DefaultExpressDomain delDomain = new DefaultExpressDomain();
        delDomain.setFilename("express_del");
        delDomain.setExpressTag("express_del_tag");
        list.add(delDomain);

        final ExpressionAdapter adapter = new ExpressionAdapter(context, 1, list);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The adapter holds the same ordered list, so the clicked position indexes the
                // same entry.
                DefaultExpressDomain domain = (DefaultExpressDomain) adapter.getItem(arg2);
                String filename = domain.getFilename();
                String expressTag = domain.getExpressTag();
                // The delete and insert paths both read inputEditText, so setInputMes must be
                // called before any cell is tapped.
                if (filename.equals("express_del")) {

                    if (!TextUtils.isEmpty(inputEditText.getText())) {
                        int currPositon = inputEditText.getSelectionStart();
                        if (currPositon > 0) {
                            String content = inputEditText.getText().toString().substring(0, currPositon);
                            // With text "ok[/05]" and the cursor at 7, the last '[' is at 2 and
                            // the candidate is "[/05]". If that string is a key of emojiMap,
                            // indices 2 to 7 are deleted together; otherwise only the character
                            // before the cursor goes. With no '[' before the cursor, one character
                            // is removed, and with the cursor at 0 nothing is removed.
                            int last = content.lastIndexOf("[");
                            if (last != -1) {
                                CharSequence text = content.substring(last, currPositon);
                                if (emojiMap.containsKey(text.toString()))
                                    inputEditText.getEditableText().delete(last, currPositon);
                                else
                                    inputEditText.getEditableText().delete(
                                            currPositon - 1, currPositon);
                            } else {
                                inputEditText.getEditableText().delete(currPositon - 1,
                                        currPositon);
                            }
                        }
                    }
                } else {

                    // Looks up the drawable in this app's package by its file name, such as
                    // "m005".
                    int rId = getResources().getIdentifier(filename, "drawable", context.getPackageName());


                    Drawable drawable = getResources().getDrawable(rId);
                    // The image is a square 1.2 times the text size.
                    drawable.setBounds(0, 0, (int) (inputEditText.getTextSize() * 1.2), (int) (inputEditText.getTextSize() * 1.2));
                    ImageSpan imageSpan = new ImageSpan(drawable);
                    int length = expressTag.length();
                    SpannableString spannableString = new SpannableString(expressTag);
                    // The tag text itself is inserted, so the editable keeps "[/05]" while the
                    // span draws the image over those characters. Insertion happens at the
                    // selection start.
                    spannableString.setSpan(imageSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int editIndex = inputEditText.getSelectionStart();
                    inputEditText.getText().insert(editIndex, spannableString);
                }

            }
        });
        return gridView;
    }


    /**
     * Does nothing until setService has given a non-null id. userExpressions is emptied, so the
     * tab bar then holds only the default, settings and clear tabs.
     */
    public void reload() {
        if (serviceId == null) {
            return;
        }
        userExpressions.clear();
        refreshPages();
        buildTabBar();
    }

    public void setExpressionChangeListener(ExpressionChangeListener expressionChangeListener) {
        this.expressionChangeListener = expressionChangeListener;
    }

    public void setInputMes(EditText inputMes) {
        inputEditText = inputMes;
    }

    public void setService(Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Serves prebuilt views. Each page's key object is its view, so isViewFromObject compares by
     * identity.
     */
    public class ExpressionPagerAdapter extends PagerAdapter {
        public List<View> pages;

        public ExpressionPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Positions beyond the current list are skipped, because refreshPages can clear and
            // refill the list.
            if (position < pages.size()) {
                container.removeView(pages.get(position));
            }
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * Callbacks for the settings and clear tabs; both are optional, since clicks check for null.
     */
    public interface ExpressionChangeListener{
        void onSettingsClick();
        void onTransparentClick();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // Walks the running sums of pageSizes to find the tab that owns the page and the
            // page's offset inside it. With pageSizes [5] and position 3, the sum is 5, so the tab
            // is 0 and the offset is 3 - 0 = 3. If no sum exceeds the position, tab 0 and offset 0
            // stay.
            int tabIndex = 0;
            int offset = 0;
            int sum = 0;
            for (int i = 0; i < tabCount; i++) {
                sum += pageSizes.get(i);
                if (position < sum) {
                    selectedTab = i;
                    tabIndex = i;
                    offset = position - (sum - pageSizes.get(i));
                    break;
                }
            }

            updateTabBackgrounds();

            int pageCount = pageSizes.get(tabIndex);

            // The dots are rebuilt for the owning tab's page count before the offset is
            // highlighted.
            circleDotView.initDots(pageCount);
            circleDotView.setDotSelectPos(offset);


        }

    }
}
