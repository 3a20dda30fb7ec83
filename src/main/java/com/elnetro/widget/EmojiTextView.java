/*
 * Renders text in this TextView either as HTML built by EmojiUtils.toEmojiHtml and parsed by
 * Html.fromHtml, or as a SpannableString whose ranges receive CenteredImageSpan images and colour
 * spans. The span-based setters share one sequence: fill emojiMap lazily, build a content string
 * (sometimes opened by fixed words such as "guard", "icon" or "mjia" that take bitmap spans,
 * followed by a coloured nickname), locate tags with parseEmojiItems, turn each known [name] tag
 * into a drawable sized 1.2 × text size, then call setText and install LinkMovementMethod. Several
 * setters record the raw input in emojiText for getEmojiText. Every constructor runs initDimens,
 * whose VIP icon sizes the bitmap setters need for scaling.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.EmojiPositionItem;
import com.elnetro.domain.VipModelCostomDomain;
import com.elnetro.utils.CenteredImageSpan;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.EmojiUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情/链接文本
 */
@SuppressLint("AppCompatCustomView")
public class EmojiTextView extends TextView {
    /**
     * Context from the constructor, used for resource lookups, the package name passed to
     * getIdentifier and dp-to-px conversions.
     */
    private final Context context;
    /**
     * Unconverted text from the last call to setEmojiText(String), setJoinText, setEmojiClickText,
     * setEmojiBitmapText, setEmojiBitmapText2 or setEmojiBitmapTextEx. The other setters leave it
     * unchanged.
     */
    private String emojiText;

    /**
     * Maps a tag name to a drawable resource id. It is fetched from EmojiUtils on first use and
     * fetched again while it is null or empty. A tag whose name is not in the map stays as literal
     * text.
     */
    private Map<String, Integer> emojiMap;

    /**
     * Pixel sizes read once in initDimens from dimension resources and passed to
     * MyUtils.scaleBitmap for each vip bitmap.
     */
    private int vipIconWidth;
    private int vipIconHeight;

    /**
     * Read from resources at the start of every setEmojiBitmapText call; no other method uses
     * them.
     */
    private int nobelIconWidth;
    private int nobelIconHeight;

    /**
     * Treats each <img src> value from the HTML as the name of a drawable resource in this app's
     * package. For an unknown name, getIdentifier returns 0 and getDrawable then throws
     * Resources.NotFoundException, so the HTML may only reference existing drawables. Example:
     * with a text size of 40 px, the image is bounded to 48 × 48 px.
     */
    private final Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            int id = getResources().getIdentifier(source, "drawable", context.getPackageName());
            Drawable emojiDrawable = getResources().getDrawable(id);
            // 一定要在这里添加这句代码，否则emoji图无法显示，且控制台不报错
            emojiDrawable.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
            return emojiDrawable;
        }
    };

    /**
     * Each constructor stores the context before calling initDimens, so the VIP icon sizes and the
     * text direction are set before any setter runs.
     */
    public EmojiTextView(Context context) {
        super(context);
        this.context = context;
        initDimens();
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDimens();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDimens();
    }

    /**
     * A null argument becomes the four-character string "null", which is both stored in emojiText
     * and shown on screen.
     */
    public void setEmojiText(String content) {
        if (content == null) content = "null";
        if (content.contains("@")) new StringBuilder().append(">>>>>>>>>>>>>>>").append(content);
        this.emojiText = content;
        // emojiText is assigned before this conversion, so getEmojiText returns the caller's text
        // rather than the generated HTML.
        content = EmojiUtils.toEmojiHtml(content);

        Spanned span = null;
        // Html.fromHtml passes every <img> source to imageGetter. The returned Spanned carries the
        // image and style spans that setText displays.
        span = Html.fromHtml(content, imageGetter, null);
        if (content.contains("@")) new StringBuilder().append(">>>>>>>>>>>>>>>").append(span);
        this.setText(span);
    }

    /**
     * headColor and tailColor are inserted unescaped, so they must be valid HTML fragments, and
     * the literal "</font>" closes a font tag opened in headColor. Only nickName is escaped, and a
     * null nickName shows as "null". No ImageGetter is passed, so image tags here are not resolved
     * through imageGetter.
     */
    public void setEmojiText(String headColor, String content, String nickName, String tailColor) {
        this.setText(Html.fromHtml(headColor + TextUtils.htmlEncode(String.valueOf(nickName)) + EmojiUtils.toEmojiHtml(content) + "</font>" + tailColor, null, null));
    }

    /**
     * The nickname is shown in #FF6600, followed by the converted content. htmlEncode makes
     * characters such as < or & in the nickname display literally instead of being parsed as
     * markup.
     */
    public void setEmojiText(String nickName, String content) {
        StringBuilder patternBuilder = new StringBuilder();
        patternBuilder.append("<font color='#FF6600'>")
                .append(TextUtils.htmlEncode(String.valueOf(nickName)))
                .append("</font>")
                .append(EmojiUtils.toEmojiHtml(content));
        this.setText(Html.fromHtml(patternBuilder.toString(), imageGetter, null));
    }

    /**
     * Fills a fixed four-slot template: parts 0 and 2 in #444444, parts 1 and 3 in the default
     * colour. A fifth entry throws ArrayIndexOutOfBoundsException at outs[4]. With fewer than four
     * entries, the unfilled slots stay null and concatenation renders them as "null".
     */
    public void setEmojiText(String[] strings) {
        int count = strings.length;
        String[] outs = new String[4];
        for (int i = 0; i < count; i++) {
            outs[i] = EmojiUtils.toEmojiHtml(strings[i]);
        }
        setText(Html.fromHtml(
                "<font color='#444444'>" + outs[0] + "</font>"
                        + outs[1] + "<font color='#444444'>" + outs[2]
                        + "</font>" + outs[3], imageGetter, null));
    }

    /**
     * Colours the whole view with getVipColor(vipId) and replaces each known [name] tag in text
     * with a centred image. Other matches from parseEmojiItems, such as mentions, topics and
     * links, get no styling here.
     */
    public void setJoinText(String text, long vipId, Bitmap vip) {
        this.emojiText = text;
        // A first load that produced an empty map is retried on the next call because of the
        // isEmpty check.
        if (emojiMap == null || emojiMap.isEmpty()) {
            emojiMap = EmojiUtils.getEmojiMap();
        }
        setTextColor(getVipColor(vipId));

        Spannable span = null;
        int screentIconMarginTop = DensityUtils.dip2px(context, 1);
        if (vip != null) {
            span = new SpannableString(text);
        } else {
            span = new SpannableString(text);
        }
        // Item offsets index straight into span because span wraps the same text string that was
        // parsed. Changing the text before wrapping it would misalign every range.
        List<EmojiPositionItem> items = parseEmojiItems(text);
        for (EmojiPositionItem item : items) {
            // 4: [emoji] tag
            if (item.getPrefixType() == 4) {
                String emojiName = item.getContent();
                if (emojiName != null && !emojiName.equals("")) {
                    // A name with no map entry gets no span and keeps showing its bracketed text.
                    Integer emojiRid = emojiMap.get(emojiName);
                    if (emojiRid != null) {
                        Drawable emojiDrawable = context.getResources().getDrawable(emojiRid);
                        if (emojiDrawable != null) {
                            // 一定要在这里添加这句代码，否则emoji图无法显示，且控制台不报错
                            emojiDrawable.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
                            CenteredImageSpan span2 = new CenteredImageSpan(emojiDrawable);
                            span.setSpan(span2, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // Reached only when a mapped id yields a null drawable; the tag then
                            // stays as text, tinted cyan (0x71e6ff).
                            span.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        this.setText(span);
        // LinkMovementMethod routes taps on the text to any ClickableSpan it contains and lets the
        // text scroll by touch.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setEmojiClickText(String text, String userIds) {
        List<Long> yyids = parseUserIds(userIds);

        this.emojiText = text;
        if (emojiMap == null || emojiMap.isEmpty()) {
            emojiMap = EmojiUtils.getEmojiMap();
        }
        Spannable span = new SpannableString(text);
        List<EmojiPositionItem> items = parseEmojiItems(text);
        // This index advances only when an id is consumed, so ids match mentions by order of
        // appearance whatever emoji tags lie between them.
        int yyidIndex = 0;
        for (EmojiPositionItem item : items) {
            // 4: [emoji] tag
            if (item.getPrefixType() == 4) {
                String emojiName = item.getContent();
                if (emojiName != null && !emojiName.equals("")) {
                    Integer emojiRid = emojiMap.get(emojiName);
                    if (emojiRid != null) {
                        Drawable emojiDrawable = context.getResources().getDrawable(emojiRid);
                        if (emojiDrawable != null) {
                            // 一定要在这里添加这句代码，否则emoji图无法显示，且控制台不报错
                            emojiDrawable.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
                            CenteredImageSpan span2 = new CenteredImageSpan(emojiDrawable);
                            span.setSpan(span2, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            span.setSpan(new ForegroundColorSpan(Color.rgb(0xf5, 0x6e, 0x00)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else if (item.getPrefixType() == 1) { // @mention
                if (yyids != null && yyidIndex < yyids.size() && yyids.get(yyidIndex) != null) {
                    // The parsed item is updated in place, and the click span created next holds
                    // that same item.
                    item.setYyid(yyids.get(yyidIndex));
                    yyidIndex++;
                    span.setSpan(new YyidClickSpan(context, item), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    span.setSpan(new ForegroundColorSpan(Color.rgb(0xf5, 0x6e, 0x00)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        this.setText(span);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reads the VIP icon size in pixels and forces left-to-right text direction, whatever the
     * locale's layout direction.
     */
    private void initDimens() {
        vipIconWidth = getResources().getDimensionPixelSize(R.dimen.vip_icon_width);
        vipIconHeight = getResources().getDimensionPixelSize(R.dimen.vip_icon_height);
        setTextDirection(View.TEXT_DIRECTION_LTR);
    }

    /**
     * Parses "12, 34" into [12, 34], trimming each comma-separated part; a value without a comma
     * is parsed as it is, without trimming. Null or empty input returns an empty list. Any part
     * that is not a valid long, including the empty part in "1,,2", throws NumberFormatException
     * to the caller.
     */
    private List<Long> parseUserIds(String ids) {
        List<Long> users = new ArrayList<Long>();
        if (ids == null || ids.equals("")) {
            return users;
        }
        if (ids.contains(",")) {
            String[] yis = ids.split(",");
            if (yis == null) {
                return users;
            }
            for (int i = 0; i < yis.length; i++) {
                users.add(Long.parseLong(yis[i].trim()));
            }
        } else {
            users.add(Long.parseLong(ids));
        }
        return users;
    }

    /**
     * Maps a VIP id to an ARGB colour. If the table from Sheng.getInstance() is present and
     * non-empty, the entry's getColor() string is prefixed with "#" and parsed. Otherwise built-in
     * bands apply: id 7 falls in 6–9 and gives #92d65a, and id 22 gives #ffb518. Ids outside every
     * band (1 or less, 30 or more) and ids missing from a non-empty table return opaque white
     * 0xffffffff.
     */
    public static int getVipColor(long id) {
        Map<Long, VipModelCostomDomain> mVipDomains = Sheng.getInstance().getmVipInfoMap();

        if (mVipDomains == null || mVipDomains.size() == 0) {
            // built-in fallback colours by vip level
            if (id > 1 && id <= 5) {
                return Color.parseColor("#f8e572");
            } else if (id > 5 && id <= 9) {
                return Color.parseColor("#92d65a");
            } else if (id > 9 && id <= 13) {
                return Color.parseColor("#d5fe7e");
            } else if (id > 13 && id <= 16) {
                return Color.parseColor("#fff98d");
            } else if (id > 16 && id <= 19) {
                return Color.parseColor("#52badd");
            } else if (id > 19 && id <= 21) {
                return Color.parseColor("#ff8dc8");
            } else if (id == 22) {
                return Color.parseColor("#ffb518");
            } else if (id == 23) {
                return Color.parseColor("#de71e6");
            } else if (id == 24) {
                return Color.parseColor("#cc9bf9");
            } else if (id == 25) {
                return Color.parseColor("#fbb727");
            } else if (id == 26) {
                return Color.parseColor("#ff5e3b");
            } else if (id == 27) {
                return Color.parseColor("#f44a9b");
            } else if (id == 28) {
                return Color.parseColor("#e57da0");
            } else if (id == 29) {
                return Color.parseColor("#ef1616");
            }
        } else {
            VipModelCostomDomain domain = mVipDomains.get(id);
            if (domain != null) {
                // Color.parseColor throws IllegalArgumentException when the stored value is not a
                // valid hex colour, and the exception reaches the calling setter.
                return Color.parseColor("#" + domain.getColor());
            }
        }
        return 0xffffffff;
    }

    public static List<EmojiPositionItem> parseEmojiItems(String text) {
        // @mentions, #topics#, short links and [emoji] tags
        String regex = "@[^\\s:：《]+([\\s:：《]|$)|#(.+?)#|http://t\\.cn/\\w+|\\[(.*?)\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        boolean bool = matcher.find();
        List<EmojiPositionItem> items = new ArrayList<EmojiPositionItem>();
        while (bool) {
            int start = matcher.start();
            int end = matcher.end();

            String group = matcher.group();

            EmojiPositionItem item = new EmojiPositionItem(start, end, group, text.length());
            items.add(item);
            // Restarts the search at the last character of the previous match, so a delimiter
            // consumed by one match can open the next. In "#a#b#", "#a#" spans 0–3 and find(2)
            // then yields "#b#" at 2–5, giving overlapping ranges. Every alternative matches at
            // least two characters, so end - 1 is past start and the loop always advances.
            bool = matcher.find(end - 1);
        }
        return items;
    }

    public String getEmojiText() {
        return emojiText;
    }

    private static class YyidClickSpan extends ClickableSpan {
        private final Context spanContext;
        private final EmojiPositionItem item;

        public YyidClickSpan(Context context, EmojiPositionItem item) {
            this.item = item;
            spanContext = context;
        }

        @Override
        public void onClick(View widget) {
            if (item.getPrefixType() == 1 && item != null) {
                item.getYyid();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds); // 这里的参数是父类的，为了保证父类字体的大小等不发生变化
            ds.setColor(Color.rgb(0xf5, 0x6e, 0x00)); // 修改颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
    }


    /**
     * Appends the parts in order. A part containing "<font color" is taken as raw HTML; every
     * other part goes through toEmojiHtml. The joined string is then parsed once with imageGetter,
     * so a raw part's open tag can style the parts after it. An empty list shows empty text, and a
     * null element throws NullPointerException at contains.
     */
    public void setColorText(List<String> contents) {
        StringBuilder builder = new StringBuilder();
        for (String content : contents) {
            if (content.contains("<font color")) {
                builder.append(content);
            } else {
                builder.append(EmojiUtils.toEmojiHtml(content));
            }

        }
        setText(Html.fromHtml(builder.toString(), imageGetter, null));

    }

    /**
     * Builds a leading run of words chosen by which bitmaps are non-null ("guard" for nobelBitmap,
     * "icon" for vip, "mjia" for mjiaBitmap), then nickName, then text. Each word gets its bitmap
     * as a CenteredImageSpan. A getVipColor colour span ends right after the nickname. The
     * full-width colon is inserted only when StringUtils2 finds both nickName and text non-empty.
     * Emoji tags are then resolved across the whole content, nickname included.
     */
    public void setEmojiBitmapText(String nickName, String text, long vipId, Bitmap vip, Bitmap mjiaBitmap, Bitmap nobelBitmap) {
        this.emojiText = text;
        if (emojiMap == null || emojiMap.isEmpty()) {
            emojiMap = EmojiUtils.getEmojiMap();
        }
        nobelIconWidth = getResources().getDimensionPixelSize(R.dimen.nobel_icon_width);
        nobelIconHeight = getResources().getDimensionPixelSize(R.dimen.nobel_icon_height);
        // Each value below is used as a negative top, with height minus the value as the bottom,
        // which keeps the icon's height and raises its box. vip and nobel icons are raised by 1 dp
        // and the mjia icon by 5 dp.
        int nickNameOffsetVip = DensityUtils.dip2px(context, 1);
        int nickNameOffsetShanxian = DensityUtils.dip2px(context, 5);
        int nickNameOffsetNobel = DensityUtils.dip2px(context, 1);
        Spannable span;
        String content = "";
        if (nobelBitmap != null) {
            if (vip != null && mjiaBitmap != null) {
                // startName only supplies the colour span's end. Its 16 characters equal the
                // 16-character "guard icon mjia " in content, so startName.length() is the index
                // right after the nickname. With nickName "Ann", the colour runs from 12, inside
                // "mjia" (11–14), to 19.
                String startName = "guardicon mjia  " + nickName;
                if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                    content = "guard icon mjia " + nickName + "：" + text;
                } else {
                    content = "guard icon mjia " + nickName + text;
                }
                span = new SpannableString(content);
                // vip and nobelBitmap are scaled to the dimension-resource sizes. mjiaBitmap is
                // not scaled; only its drawable bounds are set to 14 × 15 dp.
                Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
                Bitmap nobelbit = MyUtils.scaleBitmap(nobelBitmap, nobelIconHeight, nobelIconWidth);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
                span.setSpan(colorSpan, 12, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable vipdrawable = new BitmapDrawable(vipbit);
                Drawable modrawable = new BitmapDrawable(mjiaBitmap);
                Drawable nobelDraw = new BitmapDrawable(nobelbit);
                vipdrawable.setBounds(0, -nickNameOffsetVip, vipbit.getWidth(), vipbit.getHeight() - nickNameOffsetVip);
                modrawable.setBounds(0, -nickNameOffsetShanxian, DensityUtils.dip2px(context, 14), DensityUtils.dip2px(context, 15) - nickNameOffsetShanxian);
                nobelDraw.setBounds(0, -nickNameOffsetNobel, nobelIconWidth, nobelIconHeight - nickNameOffsetNobel);
                // indexOf returns the first occurrence, which lies in the leading words because
                // they come before nickName and text. A nickname containing "icon" therefore does
                // not move the image.
                span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CenteredImageSpan(modrawable), content.indexOf("mjia"), content.indexOf("mjia") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CenteredImageSpan(nobelDraw), content.indexOf("guard"), content.indexOf("guard") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (mjiaBitmap == null && vip != null) {
                // content starts with "guard icon ", 11 characters, the same length as startName
                // "icon guard ". The colour starts at 8, inside "icon" (6–9).
                String startName = "icon guard " + nickName;
                if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                    content = "guard icon " + nickName + "：" + text;
                } else {
                    content = "guard icon " + nickName + text;
                }
                span = new SpannableString(content);
                Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
                Bitmap nobelbit = MyUtils.scaleBitmap(nobelBitmap, nobelIconHeight, nobelIconWidth);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
                span.setSpan(colorSpan, 8, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable vipdrawable = new BitmapDrawable(vipbit);
                Drawable nobelDraw = new BitmapDrawable(nobelbit);
                vipdrawable.setBounds(0, -nickNameOffsetVip, vipbit.getWidth(), vipbit.getHeight() - nickNameOffsetVip);
                nobelDraw.setBounds(0, -nickNameOffsetNobel, nobelIconWidth, nobelIconHeight - nickNameOffsetNobel);
                span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CenteredImageSpan(nobelDraw), content.indexOf("guard"), content.indexOf("guard") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (mjiaBitmap != null && vip == null) {
                // content starts with "guard mjia ", 11 characters. The colour starts at 8, inside
                // "mjia" (6–9), and ends at 11 plus the nickname length.
                String startName = "guard mjia " + nickName;
                if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                    content = "guard mjia " + nickName + "：" + text;
                } else {
                    content = "guard mjia " + nickName + text;
                }
                span = new SpannableString(content);
                Bitmap nobelbit = MyUtils.scaleBitmap(nobelBitmap, nobelIconHeight, nobelIconWidth);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
                span.setSpan(colorSpan, 8, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable modrawable = new BitmapDrawable(mjiaBitmap);
                Drawable nobelDraw = new BitmapDrawable(nobelbit);

                modrawable.setBounds(0, -nickNameOffsetShanxian, DensityUtils.dip2px(context, 14), DensityUtils.dip2px(context, 15) - nickNameOffsetShanxian);
                nobelDraw.setBounds(0, -nickNameOffsetNobel, nobelIconWidth, nobelIconHeight - nickNameOffsetNobel);
                span.setSpan(new CenteredImageSpan(modrawable), content.indexOf("mjia"), content.indexOf("mjia") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CenteredImageSpan(nobelDraw), content.indexOf("guard"), content.indexOf("guard") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // "guard " is 6 characters. The colour starts at 4, within "guard", and ends at 6
                // plus the nickname length.
                String startName = "guard " + nickName;
                if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                    content = "guard " + nickName + "：" + text;
                } else {
                    content = "guard " + nickName + text;
                }
                span = new SpannableString(content);
                Bitmap nobelbit = MyUtils.scaleBitmap(nobelBitmap, nobelIconHeight, nobelIconWidth);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
                span.setSpan(colorSpan, 4, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable nobelDraw = new BitmapDrawable(nobelbit);

                nobelDraw.setBounds(0, -nickNameOffsetNobel, nobelIconWidth, nobelIconHeight - nickNameOffsetNobel);
                span.setSpan(new CenteredImageSpan(nobelDraw), content.indexOf("guard"), content.indexOf("guard") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else

        if (vip != null && mjiaBitmap != null) {
            // Without nobelBitmap the words are "mjia icon ". startName "icon mjia " has the same
            // 10 characters, and the colour starts at 7, inside "icon" (5–8).
            String startName = "icon mjia " + nickName;
            if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                content = "mjia icon " + nickName + "：" + text;
            } else {
                content = "mjia icon " + nickName + text;
            }
            span = new SpannableString(content);
            Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
            span.setSpan(colorSpan, 7, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable vipdrawable = new BitmapDrawable(vipbit);
            Drawable modrawable = new BitmapDrawable(mjiaBitmap);
            vipdrawable.setBounds(0, -nickNameOffsetVip, vipbit.getWidth(), vipbit.getHeight() - nickNameOffsetVip);
            modrawable.setBounds(0, -nickNameOffsetShanxian, DensityUtils.dip2px(context, 14), DensityUtils.dip2px(context, 15) - nickNameOffsetShanxian);
            span.setSpan(new CenteredImageSpan(modrawable), content.indexOf("mjia"), content.indexOf("mjia") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (mjiaBitmap == null && vip != null) {
            // "icon " is 5 characters and the colour starts at 3. With nickName "Ann", indices 3–8
            // are coloured.
            String startName = "icon " + nickName;
            if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                content = "icon " + nickName + "：" + text;
            } else {
                content = "icon " + nickName + text;
            }
            span = new SpannableString(content);
            Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
            span.setSpan(colorSpan, 3, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable vipdrawable = new BitmapDrawable(vipbit);
            vipdrawable.setBounds(0, -nickNameOffsetVip, vipbit.getWidth(), vipbit.getHeight() - nickNameOffsetVip);
            span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (mjiaBitmap != null && vip == null) {
            // "mjia " is 5 characters. The colour runs from 3, inside "mjia", to 5 plus the
            // nickname length.
            String startName = "mjia " + nickName;
            if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                content = "mjia " + nickName + "：" + text;
            } else {
                content = "mjia " + nickName + text;
            }
            span = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getVipColor(vipId));
            span.setSpan(colorSpan, 3, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable modrawable = new BitmapDrawable(mjiaBitmap);

            modrawable.setBounds(0, -nickNameOffsetShanxian, DensityUtils.dip2px(context, 14), DensityUtils.dip2px(context, 15) - nickNameOffsetShanxian);
            span.setSpan(new CenteredImageSpan(modrawable), content.indexOf("mjia"), content.indexOf("mjia") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no bitmaps, content is just nickName and text with no colour span, so
            // getVipColor is not consulted.
            if (!StringUtils2.isEmpty(nickName) && !StringUtils2.isEmpty(text)) {
                content = "" + nickName + "：" + text;
            } else {
                content = "" + nickName + text;
            }
            span = new SpannableString(content);
        }

        // Offsets come from content, the same string that span wraps, so tags in the nickname are
        // converted too.
        List<EmojiPositionItem> items = parseEmojiItems(content);
        for (EmojiPositionItem item : items) {
            // 4: [emoji] tag
            if (item.getPrefixType() == 4) {
                String emojiName = item.getContent();
                if (emojiName != null && !emojiName.equals("")) {
                    Integer emojiRid = emojiMap.get(emojiName);
                    if (emojiRid != null) {
                        Drawable emojiDrawable = context.getResources().getDrawable(emojiRid);
                        if (emojiDrawable != null) {
                            // 一定要在这里添加这句代码，否则emoji图无法显示，且控制台不报错
                            emojiDrawable.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
                            CenteredImageSpan span2 = new CenteredImageSpan(emojiDrawable);
                            span.setSpan(span2, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            span.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        this.setText(span);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Puts the img_kroom_broadcast drawable at the word "bc", the vip bitmap at "icon" and, when
     * present, mjiaBitmap at "mj". The nickname colour is fixed to white instead of coming from a
     * VIP id. The "：" separator is added even when nickName or text is empty. When vip is null,
     * content is just nickName, the colon and text, and mjiaBitmap is not used.
     */
    public void setEmojiBitmapText2(String nickName, String text, Bitmap vip, Bitmap mjiaBitmap) {
        this.emojiText = text;
        if (emojiMap == null || emojiMap.isEmpty()) {
            emojiMap = EmojiUtils.getEmojiMap();
        }
        Spannable span;
        String content = "";
        if (vip != null) {
            if (mjiaBitmap == null) {
                // "bc icon " is 8 characters. The white colour starts at 5, inside "icon" (3–6),
                // and ends at 8 plus the nickname length.
                String startName = "bc icon " + nickName;
                content = "bc icon " + nickName + "：" + text;
                span = new SpannableString(content);
                Drawable broadDrawable = context.getResources().getDrawable(R.drawable.img_kroom_broadcast);
                Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffffffff);
                span.setSpan(colorSpan, 5, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable vipdrawable = new BitmapDrawable(vipbit);
                // Both icons in this branch are raised by 2 dp; the broadcast drawable is bounded
                // to 16 × 15 dp.
                int nickNameOffsetVip = DensityUtils.dip2px(context, 2);
                broadDrawable.setBounds(0, -nickNameOffsetVip, DensityUtils.dip2px(context, 16), DensityUtils.dip2px(context, 15) - nickNameOffsetVip);
                vipdrawable.setBounds(0, -nickNameOffsetVip, vipbit.getWidth(), vipbit.getHeight() - nickNameOffsetVip);

                span.setSpan(new CenteredImageSpan(broadDrawable), content.indexOf("bc"), content.indexOf("bc") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // "bc icon mj " is 11 characters. The colour starts at 7, the space before "mj"
                // (8–9).
                String startName = "bc icon mj " + nickName;
                content = "bc icon mj " + nickName + "：" + text;
                span = new SpannableString(content);
                Drawable broadDrawable = context.getResources().getDrawable(R.drawable.img_kroom_broadcast);
                Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffffffff);
                span.setSpan(colorSpan, 7, startName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable vipdrawable = new BitmapDrawable(vipbit);
                Drawable modrawable = new BitmapDrawable(mjiaBitmap);
                int nickNameOffsetVip = DensityUtils.dip2px(context, 2);
                int nickNameOffsetShanxian = DensityUtils.dip2px(context, 5);

                broadDrawable.setBounds(0, -nickNameOffsetVip, DensityUtils.dip2px(context, 16), DensityUtils.dip2px(context, 15) - nickNameOffsetVip);
                vipdrawable.setBounds(0, -nickNameOffsetVip, vipbit.getWidth(), vipbit.getHeight() - nickNameOffsetVip);
                modrawable.setBounds(0, -nickNameOffsetShanxian, DensityUtils.dip2px(context, 14), DensityUtils.dip2px(context, 15) - nickNameOffsetShanxian);

                span.setSpan(new CenteredImageSpan(broadDrawable), content.indexOf("bc"), content.indexOf("bc") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // indexOf("mj") finds index 8 in the leading words, before any nickname text.
                span.setSpan(new CenteredImageSpan(modrawable), content.indexOf("mj"), content.indexOf("mj") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {

            content = "" + nickName + "：" + text;
            span = new SpannableString(content);

        }
        List<EmojiPositionItem> items = parseEmojiItems(content);
        for (EmojiPositionItem item : items) {
            // 4: [emoji] tag
            if (item.getPrefixType() == 4) {
                String emojiName = item.getContent();
                if (emojiName != null && !emojiName.equals("")) {
                    Integer emojiRid = emojiMap.get(emojiName);
                    if (emojiRid != null) {
                        Drawable emojiDrawable = context.getResources().getDrawable(emojiRid);
                        if (emojiDrawable != null) {
                            // 一定要在这里添加这句代码，否则emoji图无法显示，且控制台不报错
                            emojiDrawable.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
                            CenteredImageSpan span2 = new CenteredImageSpan(emojiDrawable);
                            span.setSpan(span2, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            span.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        this.setText(span);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Prefixes text with three spaces. When icon is given, it is scaled to 15 dp and attached to
     * the first space. Example: text "abc" gives "   abc" (6 characters), the image over 0–1 and
     * #FBDF75 over 2–6. This method neither updates emojiText nor resolves emoji tags.
     */
    public void setEmojiBitmapText3(String text, Bitmap icon) {
        Spannable span;
        if (icon == null) {
            String content = String.format(Locale.CHINA, "   %s", text);
            span = new SpannableString(content);
        } else {
            Bitmap bitmap = MyUtils.scaleBitmap(icon, MyUtils.dpToPxGlobal(15), MyUtils.dpToPxGlobal(15));
            String content = String.format(Locale.CHINA, "   %s", text);
            span = new SpannableString(content);
            // 160 is the baseline mdpi density (DisplayMetrics.DENSITY_DEFAULT), and density-aware
            // drawing uses this value when it scales the bitmap.
            bitmap.setDensity(160);
            span.setSpan(new CenteredImageSpan(bitmap), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The end is text.length() + 3, which equals the content length because the format adds
        // exactly three spaces.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FBDF75")), 2, text.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setText(span);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Places the scaled vip bitmap at "icon" with unshifted bounds. No separator goes between
     * nickName and text, and no colour span is applied. Emoji tags are then resolved as in the
     * other setters.
     */
    public void setEmojiBitmapTextEx(String nickName, String text, Bitmap vip) {
        this.emojiText = text;
        if (emojiMap == null || emojiMap.isEmpty()) {
            emojiMap = EmojiUtils.getEmojiMap();
        }
        Spannable span;
        String content = "";
        if (vip != null) {
            String startName = "icon " + nickName;
            content = startName + text;
            span = new SpannableString(content);
            Bitmap vipbit = MyUtils.scaleBitmap(vip, vipIconHeight, vipIconWidth);
            Drawable vipdrawable = new BitmapDrawable(vipbit);
            vipdrawable.setBounds(0, 0, vipbit.getWidth(), vipbit.getHeight());
            span.setSpan(new CenteredImageSpan(vipdrawable), content.indexOf("icon"), content.indexOf("icon") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            content = nickName + text;
            span = new SpannableString(content);
        }

        List<EmojiPositionItem> items = parseEmojiItems(content);
        for (EmojiPositionItem item : items) {
            // 4: [emoji] tag
            if (item.getPrefixType() == 4) {
                String emojiName = item.getContent();
                // Null or empty tag names are skipped with continue. Other names get the same map
                // lookup and drawable sizing as in the other setters.
                if (emojiName == null || emojiName.equals("")) continue;
                Integer emojiRid = emojiMap.get(emojiName);
                if (emojiRid != null) {
                    Drawable emojiDrawable = context.getResources().getDrawable(emojiRid);
                    if (emojiDrawable != null) {
                        // 一定要在这里添加这句代码，否则emoji图无法显示，且控制台不报错
                        emojiDrawable.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
                        CenteredImageSpan span2 = new CenteredImageSpan(emojiDrawable);
                        span.setSpan(span2, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        span.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        this.setText(span);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
