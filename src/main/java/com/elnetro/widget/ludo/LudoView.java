package com.elnetro.widget.ludo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ludo board: a 15 by 15 grid with the four airports (bases) in the corners, the 52-cell
 * loop round the middle cross, each airport's five-cell home column and the center, and the four
 * pieces of every airport in play.
 * <p>
 * A piece is named by a {@link GridSize} holding its airport (1 to 4, as the row count) and its
 * 1-based slot among that airport's pieces (as the column count). Its place is a location counted
 * from its own airport: 0 is the base, 1 to 51 the loop cells from the airport's start cell
 * onwards, 52 to 56 its home column and 57 the center, where it has arrived.
 * <p>
 * Pieces that may move are marked with a ring ({@link #showCanMove(GridSize[])}); a tap on a
 * marked piece is reported to the chess click listener. Moves are animated a cell at a time, with
 * a short tick per step while the voice is on, and the caller's runnable runs when the move ends.
 */
public class LudoView extends View {

    /** Tells when one of the marked pieces is tapped. */
    public interface OnChessClickListener {
        void onChessClick(GridSize chess, View view);
    }

    /** Tells once the board has its size and can place pieces. */
    public interface OnLudoLayoutListener {
        void onLudoLayoutFinished();
    }

    /** Reactions to a tapped piece or to changed tracks; each does nothing unless overridden. */
    public interface ChessClickListener {
        default void onChessClicked(GridSize chess) {
        }

        default void onTracksChanged(ChessPoint point) {
        }
    }

    private static final int GRID = 15;
    private static final int LOOP_LENGTH = 52;
    private static final int HOME_START = 52;
    private static final int END = 57;
    private static final int PIECES_PER_AIRPORT = 4;
    private static final long STEP_MS = 200L;
    private static final int[] AIRPORT_COLORS = {
            Color.parseColor("#E53935"), Color.parseColor("#43A047"),
            Color.parseColor("#FDD835"), Color.parseColor("#1E88E5")};

    /** The loop of airport 1, from its start cell, as {column, row}; the others are it turned. */
    private static final int[][] LOOP = new int[LOOP_LENGTH][];

    static {
        int i = 0;
        for (int c = 1; c <= 5; c++) LOOP[i++] = new int[]{c, 6};
        for (int r = 5; r >= 0; r--) LOOP[i++] = new int[]{6, r};
        LOOP[i++] = new int[]{7, 0};
        LOOP[i++] = new int[]{8, 0};
        for (int r = 1; r <= 5; r++) LOOP[i++] = new int[]{8, r};
        for (int c = 9; c <= 14; c++) LOOP[i++] = new int[]{c, 6};
        LOOP[i++] = new int[]{14, 7};
        LOOP[i++] = new int[]{14, 8};
        for (int c = 13; c >= 9; c--) LOOP[i++] = new int[]{c, 8};
        for (int r = 9; r <= 14; r++) LOOP[i++] = new int[]{8, r};
        LOOP[i++] = new int[]{7, 14};
        LOOP[i++] = new int[]{6, 14};
        for (int r = 13; r >= 9; r--) LOOP[i++] = new int[]{6, r};
        for (int c = 5; c >= 0; c--) LOOP[i++] = new int[]{c, 8};
        LOOP[i++] = new int[]{0, 7};
        LOOP[i] = new int[]{0, 6};
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();

    /** Airports in play. */
    private final List<Integer> airports = new ArrayList<>();
    /** Location of each piece, keyed by airport * 10 + slot. */
    private final Map<Integer, Integer> locations = new HashMap<>();
    /** Drawn position of pieces being moved, in cell units. */
    private final Map<Integer, PointF> moving = new HashMap<>();
    private final List<Integer> movable = new ArrayList<>();

    private OnChessClickListener chessClickListener;
    /** Takes the next tap on a marked piece instead of chessClickListener, once. */
    private ChessClickListener nextClickListener;
    private OnLudoLayoutListener layoutListener;
    private boolean layoutReported;
    private boolean voice = true;
    private ToneGenerator toneGenerator;
    private float cell;
    private float markPhase;
    private ValueAnimator markAnimator;

    public LudoView(Context context) {
        this(context, null);
    }

    public LudoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#9E9E9E"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setChessClickListener(OnChessClickListener listener) {
        this.chessClickListener = listener;
    }

    public void setLudoLayoutListener(OnLudoLayoutListener listener) {
        this.layoutListener = listener;
        if (layoutReported && listener != null) {
            listener.onLudoLayoutFinished();
        }
    }

    /**
     * Turns the step ticks on or off.
     */
    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    /**
     * Puts the given airports in play with all their pieces in the base; airports below 1 are
     * left out.
     */
    public void resetAirports(int[] airportIds) {
        airports.clear();
        locations.clear();
        moving.clear();
        movable.clear();
        for (int airport : airportIds) {
            if (airport < 1 || airport > 4 || airports.contains(airport)) {
                continue;
            }
            airports.add(airport);
            for (int slot = 1; slot <= PIECES_PER_AIRPORT; slot++) {
                locations.put(key(airport, slot), 0);
            }
        }
        updateMarkAnimation();
        invalidate();
    }

    /**
     * Puts a piece at a location at once.
     */
    public void set(GridSize chess, int location) {
        locations.put(key(chess), location);
        invalidate();
    }

    /**
     * Marks the pieces that may move; null or an empty array clears the marks.
     */
    public void showCanMove(GridSize[] chesses) {
        movable.clear();
        if (chesses != null) {
            for (GridSize chess : chesses) {
                if (chess != null) {
                    movable.add(key(chess));
                }
            }
        }
        updateMarkAnimation();
        invalidate();
    }

    /**
     * Puts the given pieces back in their base and marks them; the next tap on a marked piece goes
     * to the listener instead of the chess click listener.
     */
    public void setChessPositions(GridSize[] chesses, ChessClickListener listener) {
        for (GridSize chess : chesses) {
            if (chess != null) {
                locations.put(key(chess), 0);
            }
        }
        nextClickListener = listener;
        showCanMove(chesses);
    }

    /**
     * Puts the given pieces, which share one cell, at that location.
     */
    public void showTrack(GridSize[] chesses, int location) {
        for (GridSize chess : chesses) {
            if (chess != null) {
                locations.put(key(chess), location);
            }
        }
        invalidate();
    }

    /**
     * Moves a piece out of its base onto its start cell.
     */
    public void launchChess(GridSize chess, Runnable done) {
        moveAlong(chess, new int[]{1}, done);
    }

    /**
     * Moves a piece through the given locations, one step per location.
     */
    public void moveChess(GridSize chess, int[] tracks, Runnable done) {
        moveAlong(chess, tracks, done);
    }

    /**
     * Moves a piece through the given locations and on into the center.
     */
    public void moveChessToEnd(GridSize chess, int[] tracks, Runnable done) {
        int[] steps = new int[tracks.length + 1];
        System.arraycopy(tracks, 0, steps, 0, tracks.length);
        steps[tracks.length] = END;
        if (tracks.length > 0 && tracks[tracks.length - 1] == END) {
            steps = tracks;
        }
        moveAlong(chess, steps, done);
    }

    private void moveAlong(final GridSize chess, final int[] steps, final Runnable done) {
        final int key = key(chess);
        if (steps.length == 0 || cell <= 0) {
            if (steps.length > 0) {
                locations.put(key, steps[steps.length - 1]);
            }
            invalidate();
            if (done != null) {
                done.run();
            }
            return;
        }
        final PointF from = cellCenter(chess.getRowCount(), currentLocation(key), chess.getColumnCount());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, steps.length);
        animator.setDuration(STEP_MS * steps.length);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int lastStep = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int step = Math.min((int) value, steps.length - 1);
                float fraction = value - step;
                PointF start = step == 0 ? from : cellCenter(chess.getRowCount(), steps[step - 1], chess.getColumnCount());
                PointF end = cellCenter(chess.getRowCount(), steps[step], chess.getColumnCount());
                if (value >= steps.length) {
                    fraction = 1f;
                }
                moving.put(key, new PointF(start.x + (end.x - start.x) * fraction,
                        start.y + (end.y - start.y) * fraction));
                if (step != lastStep) {
                    lastStep = step;
                    tick();
                }
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moving.remove(key);
                locations.put(key, steps[steps.length - 1]);
                invalidate();
                if (done != null) {
                    done.run();
                }
            }
        });
        animator.start();
    }

    private void tick() {
        if (!voice || getWindowToken() == null) {
            return;
        }
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 40);
    }

    private int currentLocation(int key) {
        Integer location = locations.get(key);
        return location == null ? 0 : location;
    }

    private static int key(GridSize chess) {
        return key(chess.getRowCount(), chess.getColumnCount());
    }

    private static int key(int airport, int slot) {
        return airport * 10 + slot;
    }

    /** Turns a {column, row} of airport 1's quarter into airport's quarter. */
    private static float[] turn(float column, float row, int airport) {
        float c = column;
        float r = row;
        for (int i = 1; i < airport; i++) {
            float nc = (GRID - 1) - r;
            r = c;
            c = nc;
        }
        return new float[]{c, r};
    }

    /** Turns a point of the board (in cells, 0 to 15) of airport 1's quarter into airport's. */
    private static float[] turnPoint(float x, float y, int airport) {
        for (int i = 1; i < airport; i++) {
            float nx = GRID - y;
            y = x;
            x = nx;
        }
        return new float[]{x, y};
    }

    /**
     * Center, in pixels, of where a piece of the airport stands at the location; in the base each
     * slot has its own place.
     */
    private PointF cellCenter(int airport, int location, int slot) {
        float[] cr;
        if (location <= 0) {
            float column = (slot == 1 || slot == 3) ? 1.5f : 3.5f;
            float row = slot <= 2 ? 1.5f : 3.5f;
            cr = turn(column, row, airport);
        } else if (location < HOME_START) {
            int[] loopCell = LOOP[(13 * (airport - 1) + location - 1) % LOOP_LENGTH];
            cr = new float[]{loopCell[0], loopCell[1]};
        } else if (location < END) {
            cr = turn(location - HOME_START + 1, 7, airport);
        } else {
            cr = new float[]{7, 7};
        }
        return new PointF((cr[0] + 0.5f) * cell, (cr[1] + 0.5f) * cell);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cell = Math.min(w, h) / (float) GRID;
        if (!layoutReported && cell > 0) {
            layoutReported = true;
            if (layoutListener != null) {
                layoutListener.onLudoLayoutFinished();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cell <= 0) {
            return;
        }
        fillPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, cell * GRID, cell * GRID, fillPaint);
        for (int airport = 1; airport <= 4; airport++) {
            int color = AIRPORT_COLORS[airport - 1];
            // The base: the 6 by 6 corner.
            float[] a = turn(0, 0, airport);
            float[] b = turn(5, 5, airport);
            rect.set(Math.min(a[0], b[0]) * cell, Math.min(a[1], b[1]) * cell,
                    (Math.max(a[0], b[0]) + 1) * cell, (Math.max(a[1], b[1]) + 1) * cell);
            fillPaint.setColor(color);
            canvas.drawRect(rect, fillPaint);
            // The start cell and the home column take the airport's color.
            drawCell(canvas, LOOP[13 * (airport - 1)][0], LOOP[13 * (airport - 1)][1], color);
            for (int step = 1; step <= 5; step++) {
                float[] home = turn(step, 7, airport);
                drawCell(canvas, home[0], home[1], color);
            }
            // The center triangle on the airport's side.
            float[] p1 = turnPoint(6, 6, airport);
            float[] p2 = turnPoint(6, 9, airport);
            path.reset();
            path.moveTo(7.5f * cell, 7.5f * cell);
            path.lineTo(p1[0] * cell, p1[1] * cell);
            path.lineTo(p2[0] * cell, p2[1] * cell);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
        for (int[] loopCell : LOOP) {
            rect.set(loopCell[0] * cell, loopCell[1] * cell, (loopCell[0] + 1) * cell, (loopCell[1] + 1) * cell);
            canvas.drawRect(rect, linePaint);
        }
        drawPieces(canvas);
    }

    private void drawCell(Canvas canvas, float column, float row, int color) {
        rect.set(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell);
        fillPaint.setColor(color);
        canvas.drawRect(rect, fillPaint);
    }

    private void drawPieces(Canvas canvas) {
        float radius = cell * 0.38f;
        Map<String, Integer> stacked = new HashMap<>();
        for (int airport : airports) {
            for (int slot = 1; slot <= PIECES_PER_AIRPORT; slot++) {
                int key = key(airport, slot);
                PointF center = moving.get(key);
                if (center == null) {
                    center = cellCenter(airport, currentLocation(key), slot);
                    // Pieces sharing a cell are drawn a little apart.
                    String cellKey = Math.round(center.x) + "," + Math.round(center.y);
                    Integer count = stacked.get(cellKey);
                    int n = count == null ? 0 : count;
                    stacked.put(cellKey, n + 1);
                    center = new PointF(center.x + n * radius * 0.3f, center.y - n * radius * 0.3f);
                }
                fillPaint.setColor(Color.WHITE);
                canvas.drawCircle(center.x, center.y, radius, fillPaint);
                fillPaint.setColor(AIRPORT_COLORS[airport - 1]);
                canvas.drawCircle(center.x, center.y, radius * 0.8f, fillPaint);
                if (movable.contains(key)) {
                    markPaint.setAlpha((int) (255 * (0.4f + 0.6f * markPhase)));
                    canvas.drawCircle(center.x, center.y, radius * (1.1f + 0.2f * markPhase), markPaint);
                }
            }
        }
    }

    private void updateMarkAnimation() {
        if (!movable.isEmpty() && markAnimator == null) {
            markAnimator = ValueAnimator.ofFloat(0f, 1f);
            markAnimator.setDuration(600L);
            markAnimator.setRepeatMode(ValueAnimator.REVERSE);
            markAnimator.setRepeatCount(ValueAnimator.INFINITE);
            markAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    markPhase = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            markAnimator.start();
        } else if (movable.isEmpty() && markAnimator != null) {
            markAnimator.cancel();
            markAnimator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return !movable.isEmpty();
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || cell <= 0) {
            return super.onTouchEvent(event);
        }
        float radius = cell * 0.5f;
        for (int key : new ArrayList<>(movable)) {
            int airport = key / 10;
            int slot = key % 10;
            PointF center = cellCenter(airport, currentLocation(key), slot);
            if (Math.hypot(event.getX() - center.x, event.getY() - center.y) <= radius) {
                if (nextClickListener != null) {
                    ChessClickListener next = nextClickListener;
                    nextClickListener = null;
                    showCanMove(null);
                    next.onChessClicked(new GridSize(airport, slot));
                } else if (chessClickListener != null) {
                    chessClickListener.onChessClick(new GridSize(airport, slot), this);
                }
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (markAnimator != null) {
            markAnimator.cancel();
            markAnimator = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDetachedFromWindow();
    }
}
