/*
 * Draws a scrolling playback timeline centred on the current position, with time ticks and labels,
 * an active bar between the buffer start and the live edge, playhead and live ticks, marker icons
 * and coloured match-period segments taken from a JSON array. setCurrentPosition is the hub: it
 * refreshes buffer start, live position and live state from the player, derives the window start
 * so the current time sits mid-width, computes the pixel bounds of the inactive zones and
 * invalidates. onDraw then maps every timestamp through getTimeToXPosition. Drags and taps turn
 * pixel offsets back into times with getTimeAtPosition, clamped to the buffer range, and report
 * them to the listener. Pinching changes the scale ratio, which sets the window length in minutes.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.braderel.coreplayer.Marker;
import com.braderel.coreplayer.Player;
import com.braderel.coreplayer.ToolKit;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeLineView extends View {
    private TextPaint mTextPaint;
    private TextPaint mActiveLinePaint;
    private TextPaint mMarkerPaint;
    private TextPaint mInactiveLinePaint;
    private TextPaint mSecondTickPaint;
    private TextPaint mMinuteTickPaint;
    private TextPaint mCurrentTickPaint;
    private TextPaint mMachSegmentPaint;
    private TextPaint mLiveTickPaint;
    /**
     * Default colours from resources; init replaces each with the matching styled attribute when
     * present. The match segment colour has no attribute and changes only through
     * setmMatchSegmentColor.
     */
    private int mTickColor = getResources().getColor(R.color.white);
    private int mLiveTickColor = getResources().getColor(R.color.white);
    private int mMatchSegmentColor = getResources().getColor(R.color.vogoblue);
    private int mCurrentTickColor = getResources().getColor(R.color.white);
    private int mInactiveLineColor = getResources().getColor(R.color.white);
    private int mActiveLineColor = getResources().getColor(R.color.white);
    private int mMarkerTickColor = getResources().getColor(R.color.white);
    private float mTimeTextDimension = 0;
    /**
     * Base window length in minutes, from the totalTimeMn attribute; at scale ratio 1 the window
     * equals it, and higher ratios derive mFinalTimeTotalTime_mn from it.
     */
    public int mTimeTotalTime_mn = 3;
    /**
     * Minutes actually shown across the content width; every time-to-pixel conversion, window
     * bound and tick range uses this value.
     */
    private int mFinalTimeTotalTime_mn = mTimeTotalTime_mn;

    /**
     * Step of mScaleFactor per scale-ratio level: over the factor range 1 to 2 this yields ratios
     * 1 through 9.
     */
    private float timeRatio = 1f / 8f;
    private int mScaleRatio = 1;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Time shown at the horizontal centre, on the same millisecond base as the player timestamps.
     */
    private long mCurrentPosition_ms;

    private float mLastTouchX;
    private float contentWidth;
    private float contentHeight;
    /**
     * X of the finger at ACTION_DOWN; drags and taps measure their offset from it rather than from
     * the previous move event.
     */
    private float touchBeginPositionX;
    private int mActivePointerId = INVALID_POINTER_ID;
    /**
     * Time at the left edge of the content area, set in setCurrentPosition to half a window before
     * the current position.
     */
    private long mBeginPosition_ms = 0L;
    /**
     * Snapshot of the current position at ACTION_DOWN, so a drag computes its target as this value
     * plus the total finger offset.
     */
    private long mTouchCurrentPosition_ms;
    /**
     * Live edge and buffer start are cached from the player by setCurrentPosition and
     * getTimeAtPosition; seeks are clamped between them.
     */
    private long livePosition_ms = 0;
    long minimumTime_ms = 0L;
    /**
     * Pixel x of the live edge, or of the current position when live; ticks right of it use the
     * inactive paint and the right inactive bar starts here.
     */
    private float inactiveAfterStartX;
    /**
     * Pixel x of the buffer start, or 0 when the buffer reaches past the left edge; ticks left of
     * it use the inactive paint.
     */
    float inactiveBeforeStartX = 0;
    /**
     * Padding is read once while the fields initialise, after the View constructor has applied the
     * attributes; later padding changes do not reach these fields.
     */
    private int paddingLeft = getPaddingLeft();
    private int paddingTop = getPaddingTop();
    private int paddingRight = getPaddingRight();
    private int paddingBottom = getPaddingBottom();
    private boolean isLive = false;

    private Typeface mTypeface;
    private boolean mIsTablet = false;
    private GestureDetector mGestureDetector;
    private boolean isPinching = false;
    private ScaleGestureDetector mScaleDetector;
    private float mScaleFactor = 1.0f;
    private float mMaxScale = 2f;
    private float mMinScale = 1f;
    private MarkerManager mMarkerManager;
    /**
     * Assigned from outside the class; drawing the default ticks calls it without a null check
     * whenever the view is not live, so it needs a value before the first draw.
     */
    Player mPlayer;
    /**
     * Last marker bitmap drawn; onSingleTapUp uses its width as the snapping tolerance and skips
     * snapping while it is null.
     */
    private Bitmap markerIconResize;
    /**
     * Gap in pixels between the bar centre and the top end of a marker's stem below the bar.
     */
    private float markerTickHeight = 20;

    /**
     * Match periods; each object may carry start_timestamp and end_timestamp on the player's time
     * base and start_time and end_time on the match clock. A non-empty array switches ticks to
     * match-clock labels and enables segment drawing.
     */
    private JSONArray mMatchTimeJson;
    private OnTimeLineViewChangeListener mOnTimeLineViewChangeListener;

    public TimeLineView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Detectors are created first; long press is disabled so a finger held still before dragging
     * keeps producing scroll events.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mLastTouchX = 500;
        mGestureDetector = new GestureDetector(context, new SwipeGestureDetector(this));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        mGestureDetector.setIsLongpressEnabled(false);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TimeLineView, defStyle, 0);
        mTimeTextDimension = a.getDimension(
                R.styleable.TimeLineView_timeTextDimension,
                mTimeTextDimension);
        // Both the base and the displayed window start from the attribute, matching scale ratio 1.
        mFinalTimeTotalTime_mn = mTimeTotalTime_mn =
                a.getInteger(R.styleable.TimeLineView_totalTimeMn, mTimeTotalTime_mn);
        mTickColor =
                a.getColor(R.styleable.TimeLineView_tickColor, mTickColor);
        mLiveTickColor =
                a.getColor(R.styleable.TimeLineView_liveTickColor, mLiveTickColor);
        mCurrentTickColor =
                a.getColor(R.styleable.TimeLineView_currentTickColor, mCurrentTickColor);
        mInactiveLineColor =
                a.getColor(R.styleable.TimeLineView_inactiveLineColor, mInactiveLineColor);
        mActiveLineColor =
                a.getColor(R.styleable.TimeLineView_activeLineColor, mActiveLineColor);
        mMarkerTickColor =
                a.getColor(R.styleable.TimeLineView_markerTickColor, mMarkerTickColor);
        // All attribute values are read before the TypedArray is recycled, as it must not be used
        // afterwards.
        a.recycle();

        // Set up a default TextPaint object
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // mTypeface is still null here; invalidateTextPaintAndMeasurements applies the resolved
        // typeface after it is set below.
        mTextPaint.setTypeface(mTypeface);

        mActiveLinePaint = new TextPaint();
        mActiveLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mActiveLinePaint.setTextAlign(Paint.Align.LEFT);

        mMarkerPaint = new TextPaint();
        mMarkerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mMarkerPaint.setTextAlign(Paint.Align.LEFT);

        mInactiveLinePaint = new TextPaint();
        mInactiveLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mInactiveLinePaint.setTextAlign(Paint.Align.LEFT);

        mSecondTickPaint = new TextPaint();
        mSecondTickPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mSecondTickPaint.setTextAlign(Paint.Align.LEFT);

        mMinuteTickPaint = new TextPaint();
        mMinuteTickPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mMinuteTickPaint.setTextAlign(Paint.Align.LEFT);

        mCurrentTickPaint = new TextPaint();
        mCurrentTickPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mCurrentTickPaint.setTextAlign(Paint.Align.LEFT);

        mMachSegmentPaint = new TextPaint();
        mMachSegmentPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mMachSegmentPaint.setTextAlign(Paint.Align.LEFT);

        mLiveTickPaint = new TextPaint();
        mLiveTickPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mLiveTickPaint.setTextAlign(Paint.Align.LEFT);

        // Resolved after the paints exist: the bundled app font for one build flavour, sans-serif
        // otherwise.
        mTypeface = MainPlayerFragment.isVogoscopeFlavor() ? ResourcesCompat.getFont(getContext(), R.font.app_font) : Typeface.SANS_SERIF;
        mSecondTickPaint.setStrokeWidth(1.8f);
        mActiveLinePaint.setStrokeWidth(2f);
        mInactiveLinePaint.setStrokeWidth(2f);
        mMinuteTickPaint.setStrokeWidth(1.3f);
        mLiveTickPaint.setStrokeWidth(4.6f);
        mMachSegmentPaint.setStrokeWidth(4.6f);
        mCurrentTickPaint.setStrokeWidth(4.6f);
        mMarkerPaint.setStrokeWidth(4.6f);
        // Tablet flag from a boolean resource; it keeps drawTick out of the coarsest, 20-minute
        // label spacing.
        mIsTablet = isTablet();
        // Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements();

    }

    private boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    public int getmScaleRatio() {
        return mScaleRatio;
    }

    /**
     * Sets the zoom level and derives the window length the same way onScale does. With a base of
     * 3 minutes: ratio 2 gives min(15, 3) = 3, ratio 3 gives min(30, 9) = 9, ratio 4 gives min(45,
     * 27) = 27, ratio 5 gives min(60, 81) = 60. No redraw is requested; the window start moves on
     * the next setCurrentPosition.
     */
    public void setmScaleRatio(int mScaleRatio) {
        this.mScaleRatio = mScaleRatio;
        if (mScaleRatio == 1) {
            mFinalTimeTotalTime_mn = mTimeTotalTime_mn;
        } else {
            mFinalTimeTotalTime_mn = (int) Math.min((mScaleRatio - 1) * 15, Math.pow(mTimeTotalTime_mn, mScaleRatio - 1));
        }
    }

    /**
     * Update the text paint object based on current attributes.
     */
    private void invalidateTextPaintAndMeasurements() {
        mTextPaint.setTextSize(mTimeTextDimension);
        // drawText later overrides the text colour per label, so this tick colour is only the
        // starting value.
        mTextPaint.setColor(mTickColor);
        mTextPaint.setTypeface(mTypeface);
        mSecondTickPaint.setColor(mTickColor);
        mMinuteTickPaint.setColor(mTickColor);
        mActiveLinePaint.setColor(mActiveLineColor);
        mInactiveLinePaint.setColor(mInactiveLineColor);
        mCurrentTickPaint.setColor(mCurrentTickColor);
        mMarkerPaint.setColor(mMarkerTickColor);
        mLiveTickPaint.setColor(mLiveTickColor);
        mMachSegmentPaint.setColor(mMatchSegmentColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content size is recomputed on each draw; setCurrentPosition converts times to pixels
        // with the width from the previous draw, which is 0 before the first one.
        contentWidth = getWidth() - paddingLeft - paddingRight;
        contentHeight = getHeight() - paddingTop - paddingBottom;


        // draw bar
        drawTicks(canvas);
        // Call order sets layering: ticks first, the active bar, the inactive segments over it,
        // then position ticks, markers and finally match segments on top.
        drawActiveLine(canvas);
        drawInactiveLine(canvas);
        drawCurrentLiveTick(canvas);
        drawMarkers(canvas);
        drawBarMatchTime(canvas);
    }

    private void drawMarkers(Canvas canvas) {

        if (mPlayer == null) return;
        // The player values are read fresh here rather than from the fields cached by
        // setCurrentPosition.
        long startTs = mPlayer.getBufferMinAbsoluteTimestamp();
        int totalDuration = mPlayer.getTotalDuration();
        long livePosition_ms = mPlayer.getLivePosition();

        for (Marker marker : mMarkerManager.getMarkers()) {
            // Visibility is refreshed for every marker before the filter, so markers that end up
            // skipped are still updated.
            mMarkerManager.updateMarkersVisibleArray(marker, startTs, totalDuration);
            // Only markers strictly after the buffer start and window start, before the window end
            // and not past the live edge are drawn.
            if (marker.isDeleted() ||
                    marker.getPos() <= startTs ||
                    marker.getPos() <= mBeginPosition_ms ||
                    marker.getPos() >= mBeginPosition_ms + mFinalTimeTotalTime_mn * 60 * 1000 ||
                    marker.getPos() > livePosition_ms) {
                continue;
            }
            float x = getTimeToXPosition(marker.getPos());
            markerIconResize = mMarkerManager.getBitmap(marker);
            // Top of the icon: icon plus stem gap sit above the bar centre, floored at 0. Example:
            // contentHeight 120 and a 30 px icon give max(0, 60 - 50) = 10, so the icon spans y 10
            // to 40 and the stem runs from y 80 up to 40.
            float tickHeight = Math.max(0, contentHeight / 2 - (markerTickHeight + markerIconResize.getHeight()));
            canvas.drawLine(x, (contentHeight / 2) + markerTickHeight, x, markerIconResize.getHeight() + tickHeight, mMarkerPaint);
            // Icon is centred horizontally on the marker x.
            canvas.drawBitmap(markerIconResize, (float) (x - markerIconResize.getWidth() / 2.0), tickHeight, mMarkerPaint);
        }
    }

    private void drawInactiveLine(Canvas canvas) {
        // The left segment exists only while the buffer start falls inside the window; otherwise
        // nothing is greyed on the left.
        if (minimumTime_ms > mBeginPosition_ms) {
            // only for before start marker case
            canvas.drawLine(paddingLeft, contentHeight / 2, Math.abs(inactiveBeforeStartX), contentHeight / 2, mInactiveLinePaint);
        }
        // Everything from the live edge to the right end is painted over the active bar in the
        // inactive colour.
        canvas.drawLine(inactiveAfterStartX, contentHeight / 2, contentWidth, contentHeight / 2, mInactiveLinePaint);
    }

    private void drawActiveLine(Canvas canvas) {
        // Full-width active bar; drawInactiveLine paints over the unreachable parts afterwards.
        canvas.drawLine(paddingLeft, contentHeight / 2, contentWidth, contentHeight / 2, mActiveLinePaint);
    }

    private void drawBarMatchTime(Canvas canvas) {
        if (mMatchTimeJson == null || mMatchTimeJson.length() <= 0) {
            return;
        }

        // Half of the visible window: mFinalTimeTotalTime_mn minutes at 60000 ms each, halved.
        long deltaTimeMs = 30 * 1000 * mFinalTimeTotalTime_mn;
        boolean isLive = mPlayer.isLive();
        // startTime reduce deltaTime_Ms nhưng ko được bé hơn buffer
        long startTime = Math.max(mCurrentPosition_ms - deltaTimeMs, mPlayer.getBufferMinAbsoluteTimestamp());
        // LiveTime add deltaTime_Ms nhưng ko được lớn hơn livetime
        long liveTime = Math.min(mCurrentPosition_ms + deltaTimeMs, isLive ? mCurrentPosition_ms : mPlayer.getLivePosition());
        for (int i = 0; i < mMatchTimeJson.length(); i++) {
            JSONObject timeMatch = null;
            long startTs;
            try {
                timeMatch = mMatchTimeJson.getJSONObject(i);
                // A missing start defaults to 0, which clamping later moves to the window's left
                // bound.
                startTs = timeMatch.has("start_timestamp") ? timeMatch.getLong("start_timestamp") : 0L;
            } catch (Exception e) {
                continue;
            }
            long endTs;
            try {
                // A missing end means the period is still running, so it extends to liveTime.
                endTs = timeMatch.has("end_timestamp") ? timeMatch.getLong("end_timestamp") : liveTime;
                // không vẽ timeMatch nào có timeStamp nằm ngoài màn hình của livetime và StartTime

                if (startTs == -1 || startTs >= liveTime || endTs <= startTime) {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }

            long startModifiedTs;
            long endModifiedTs;
            // Start is floored to a whole second and kept inside the window. Example: startTs
            // 10250 becomes 10000, then the larger of that and startTime.
            startModifiedTs = Math.max(startTs / 1000 * 1000, startTime);
            // An explicit end is rounded up to a whole second and capped at liveTime, e.g. 10250
            // becomes 11000; an end already equal to liveTime is used as is.
            endModifiedTs = endTs != liveTime ? (long) Math.min(1000 * Math.ceil(1.0 * endTs / 1000), liveTime) : endTs;
            float startX = getTimeToXPosition(startModifiedTs);
            float endX = getTimeToXPosition(endModifiedTs);
            canvas.drawLine(startX, contentHeight / 2, endX, contentHeight / 2, mMachSegmentPaint);
        }
    }

    private void drawTicks(Canvas canvas) {
        // Match data switches labels from wall-clock times to match-clock durations.
        if (mMatchTimeJson != null && mMatchTimeJson.length() > 0) {
            drawMatchTicks(canvas);
        } else {
            drawDefaultTicks(canvas);
        }
    }

    /**
     * Ticks are stepped on the match clock, one second at a time, and mapped back to player
     * timestamps for placement.
     */
    private void drawMatchTicks(Canvas canvas) {
        long deltaTimeMs = 60 * 1000 * mFinalTimeTotalTime_mn;
        long currentDisplayTimeStamp = (mCurrentPosition_ms - deltaTimeMs / 2) / 1000 * 1000;
        currentDisplayTimeStamp = currentDisplayTimeStamp / 1000 * 1000;
        // Right bound is the window end or the live edge, whichever is earlier; when live it is
        // the current position.
        long end_position_ms = Math.min(mCurrentPosition_ms + (deltaTimeMs / 2), mPlayer.isLive() ? mCurrentPosition_ms : mPlayer.getLivePosition());


        for (int i = 0; i < mMatchTimeJson.length(); ++i) {
            JSONObject timeMatch;
            long startTime = -1;
            try {
                timeMatch = mMatchTimeJson.getJSONObject(i);
                startTime = timeMatch.has("start_timestamp") ? timeMatch.getLong("start_timestamp") : -1;
            } catch (Exception e) {
                continue;
            }
            long endTime = end_position_ms;
            try {
                endTime = timeMatch.has("end_timestamp") ? timeMatch.getLong("end_timestamp") : end_position_ms;
                // Skip periods with no start or lying wholly outside the window.
                if (startTime == -1 || startTime > end_position_ms || endTime < currentDisplayTimeStamp)
                    continue;
            } catch (Exception e) {
                continue;
            }

            long clampStartTime;
            long clampEndTime;
            long diffCurrentPosition;
            long diffEndTime;
            long timeBegin;
            long timelineCurrentTime;
            try {
                // Clamp the period to the visible window.
                clampStartTime = Math.max(startTime, currentDisplayTimeStamp);
                clampEndTime = Math.min(endTime, end_position_ms);

                timelineCurrentTime = timeMatch.has("start_time") ? timeMatch.getLong("start_time") : 0;
                long timelineEndTime = timeMatch.has("end_time") ? timeMatch.getLong("end_time") : 0;
                // Shift the match clock by how far the visible part starts into the period.
                // Example: start_time 0 and a window starting 125400 ms after start_timestamp give
                // timeBegin 125400, floored below to 125000, labelled as 125 s into the match.
                diffCurrentPosition = clampStartTime - startTime;
                timeBegin = timelineCurrentTime + diffCurrentPosition;
                // Match-clock end: with no end_time, the start plus the clamped length; otherwise
                // end_time minus the part of the period cut off on the right.
                diffEndTime = (timelineEndTime == 0)
                        ? timeBegin + (clampEndTime - clampStartTime)
                        : timelineEndTime - (endTime - clampEndTime);

                // Flooring happens after diffEndTime is taken, so ticks fall on whole match
                // seconds.
                timeBegin = timeBegin / 1000 * 1000;
            } catch (Exception e) {
                continue;
            }
            while (timeBegin < diffEndTime) {
                // Convert the match-clock tick back to a player timestamp: period start plus
                // elapsed match time.
                long timestamp = startTime + timeBegin - timelineCurrentTime;
                try {
                    drawTick(canvas, timeBegin, timestamp, true);
                    timeBegin += 1000;
                } catch (Exception e) {
                    // A drawing failure ends this period's ticks, but the loop goes on to the next
                    // period.
                    break;
                }
            }
        }
    }

    private void drawDefaultTicks(Canvas canvas) {
        // step 1 second until a 10 second mark, then 10 seconds
        long deltaTimeMs = 60 * 1000 * mFinalTimeTotalTime_mn;
        // Starts at the window's left edge floored to a whole second.
        long currentDisplayTimeStamp = (mCurrentPosition_ms - deltaTimeMs / 2) / 1000 * 1000;
        // Uses the cached isLive from setCurrentPosition, whereas drawMatchTicks asks the player
        // directly.
        long end_position_ms = Math.min(mCurrentPosition_ms + (deltaTimeMs / 2), isLive ? mCurrentPosition_ms : mPlayer.getLivePosition());
        while (currentDisplayTimeStamp <= end_position_ms) {
            // draw tick  and time under
            long position_ms = currentDisplayTimeStamp;
            //bigTickTick is every 10 Seconds
            drawTick(canvas, position_ms, position_ms, false);
            // Once a 10 s multiple is reached, every later step stays on one. Example: a start at
            // 7000 ms visits 7000, 8000, 9000, then 10000, 20000, 30000; drawTick draws nothing
            // for plain seconds, so the early steps only walk to the first 10 s mark.
            if (position_ms % 10000 == 0L) {
                currentDisplayTimeStamp += 10000;
            } else {
                currentDisplayTimeStamp += 1000;

            }
        }
    }

    /**
     * Classifies the time by what it is a multiple of: minute, 10 minutes, 20 minutes or 10 s.
     * Zoom picks label spacing: ratios 1–3 label each minute; 4–6, and any higher ratio on
     * tablets, every 10 minutes; 7–9 on phones every 20 minutes.
     */
    private void drawTick(Canvas canvas, long timeDuration, long position_ms, boolean isMatchTime) {
        boolean isTenInterval, isTwentyInterval, isBigTick, isMinuteTick;
        isMinuteTick = (timeDuration % 60000L == 0L);
        isTenInterval = isMinuteTick && (timeDuration % 600000L == 0L);
        isTwentyInterval = isTenInterval && (timeDuration % 1200000L == 0L);
        isBigTick = !isMinuteTick && (timeDuration % 10000L == 0L);
        boolean drawBigEvent = !mIsTablet && mScaleRatio > 6;
        boolean drawMediumEvent = !drawBigEvent && mScaleRatio > 3;

        float xPosition = getTimeToXPosition(position_ms);
        float timeTextYLocation = contentHeight / 2;
        // Tick half-height in pixels: 20 for the labelled class, 14 for the next coarser class, 8
        // otherwise.
        float height = drawBigEvent ? (isTwentyInterval ? 20 : isMinuteTick ? 14 : 8)
                : drawMediumEvent ? (isTenInterval ? 20 : isMinuteTick ? 14 : 8)
                : isMinuteTick ? 20 : (isBigTick) ? 14 : 8;
        // Ticks between the buffer start and live edge use the active colours.
        boolean drawActiveTick = xPosition <= inactiveAfterStartX && xPosition >= inactiveBeforeStartX;
        if ((drawBigEvent && isTwentyInterval) ||
                (drawMediumEvent && isTenInterval) ||
                (!drawMediumEvent && !drawBigEvent && isMinuteTick)) {
            //draw text
            String text = isMatchTime ? ToolKit.durationMsToString(timeDuration) :
                    ToolKit.timeSinceEpochToString(timeDuration);
            drawText(canvas, contentHeight, text, xPosition, timeTextYLocation + height, xPosition, timeTextYLocation - height, drawActiveTick);
        }
        // Minute ticks always get a line; 10 s ticks only at ratios 1–3; one-second ticks never
        // do.
        if ((drawMediumEvent && isTenInterval) ||
                (drawBigEvent && isTwentyInterval) ||
                isMinuteTick ||
                (!drawMediumEvent && !drawBigEvent && isBigTick)) {
            canvas.drawLine(xPosition, contentHeight / 2 + height, xPosition, contentHeight / 2 - height,
                    !drawActiveTick ? mInactiveLinePaint
                            : (isMinuteTick ? mMinuteTickPaint
                            : mSecondTickPaint)
            );
        }
    }

    private void drawCurrentLiveTick(Canvas canvas) {
        float currentXPosition = getTimeToXPosition(mCurrentPosition_ms);
        // Not live, the live tick sits at the cached live position; live, it coincides with the
        // playhead.
        float liveTickPos = getTimeToXPosition(isLive ? mCurrentPosition_ms : livePosition_ms);
        // Half-height 28 px, taller than any time tick.
        float height = 28;
        // When live, the playhead is the live edge, so a single tick in the live colour is drawn;
        // otherwise the playhead and live edge get separate ticks.
        if (isLive) {
            canvas.drawLine(currentXPosition, contentHeight / 2 + height, currentXPosition, contentHeight / 2 - height, mLiveTickPaint);
        } else {
            canvas.drawLine(currentXPosition, contentHeight / 2 + height, currentXPosition, contentHeight / 2 - height, mCurrentTickPaint);
            // draw live tick
            canvas.drawLine(liveTickPos, contentHeight / 2 + height, liveTickPos, contentHeight / 2 - height, mLiveTickPaint);
        }
    }

    public void setMarkerManager(MarkerManager markerManager) {
        this.mMarkerManager = markerManager;
    }

    /**
     * Keeps the given array and does not redraw; the change shows on the next invalidation.
     */
    public void setmMatchTimeJson(JSONArray mMatchTimeJson) {
        this.mMatchTimeJson = mMatchTimeJson;
    }


    public void setmMatchSegmentColor(int mMatchSegmentColor) {
        // Applies the colour to the segment paint as well, so it shows on the next redraw without
        // re-running the paint setup.
        this.mMatchSegmentColor = mMatchSegmentColor;
        mMachSegmentPaint.setColor(mMatchSegmentColor);
    }

    /**
     * Called by the host to follow playback and by the gesture handlers after seeking; each call
     * redraws.
     */
    public void setCurrentPosition(long position) {
        mCurrentPosition_ms = position;
        // Without a player, the buffer, live and live-state values from earlier calls stay in use.
        if (mPlayer != null) {
            minimumTime_ms = mPlayer.getBufferMinAbsoluteTimestamp();
            livePosition_ms = mPlayer.getLivePosition();
            isLive = mPlayer.isLive();
        }
        // mBeginPosition_ms which is begin time of the display progress
        mBeginPosition_ms = mCurrentPosition_ms - (mFinalTimeTotalTime_mn * 30) * 1000L;

        // set right bound location for unclickable zone
        inactiveAfterStartX = getTimeToXPosition(isLive ? mCurrentPosition_ms : livePosition_ms);
        // set left bound location for unclickable zone
        inactiveBeforeStartX = getTimeToXPosition(minimumTime_ms);

        // When the buffer begins at or before the window start, 0 keeps the whole left side
        // active.
        if (minimumTime_ms <= mBeginPosition_ms) {
            // hide inactive region
            inactiveBeforeStartX = 0;

        }
        invalidate();
    }

    /**
     * Fraction of the window from its left edge; values outside 0–1 fall off screen. Example: a
     * 3-minute window is 180000 ms and starts 90000 ms before the current position, so the current
     * position gives 0.5.
     */
    public float getTimePositionRatio(long time) {
        // this is percent where the position of time located on screen
        float total = (mFinalTimeTotalTime_mn * 60 * 1000f);
        return (time - mBeginPosition_ms) / total;
    }

    /**
     * Example: with paddingLeft 0 and a 1000 px content width, ratio 0.5 maps to x 500.
     */
    public float getTimeToXPosition(long time) {
        // calculate x position of record when screen range is from mBeginPosition_ms to mBeginPosition_ms  + TotalTime in minute
        return paddingLeft + contentWidth * getTimePositionRatio(time);
    }

    /**
     * Inverse of the pixel mapping, measured from the position at touch down: ratio times the
     * window length is added to mTouchCurrentPosition_ms, then clamped between buffer start and
     * live edge. Example: a 3-minute window and ratio -0.1 give 18000 ms before the touch-down
     * position.
     */
    private long getTimeAtPosition(float ratio) {
        long value = (long) (mFinalTimeTotalTime_mn * 60 * 1000 * ratio);
        long time = value + mTouchCurrentPosition_ms;
        if (mPlayer != null) {
            minimumTime_ms = mPlayer.getBufferMinAbsoluteTimestamp();
            livePosition_ms = mPlayer.getLivePosition();
        }
        time = Math.max(time, minimumTime_ms);
        time = Math.min(time, livePosition_ms);
        return time;
    }

    private void drawText(Canvas canvas, float textYLocation, String text, float textX, float topTextBox, float xLine, float bottomLine, boolean drawActiveTick) {
        // Label baseline is the textYLocation argument, which drawTick passes as contentHeight,
        // the bottom of the content area; the colour follows the active flag.
        mTextPaint.setColor(drawActiveTick ? mActiveLineColor : mInactiveLineColor);
        canvas.drawText(text, textX, textYLocation, mTextPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each detector and the superclass see every event; the non-short-circuit | keeps any of
        // them from being skipped, and the result is true if any consumed it.
        boolean retVal = mScaleDetector.onTouchEvent(event);
        retVal = mGestureDetector.onTouchEvent(event) | retVal;
        retVal = super.onTouchEvent(event) | retVal;
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                mLastTouchX = event.getX();
                Log.d("onTouchEvent", "ACTION_DOWN" + mLastTouchX);
                touchBeginPositionX = mLastTouchX;
                mActivePointerId = event.getPointerId(0);
                // Snapshot the position so scroll offsets are measured against the time at touch
                // down.
                mTouchCurrentPosition_ms = mCurrentPosition_ms;
                if (mOnTimeLineViewChangeListener != null) {
                    mOnTimeLineViewChangeListener.onStartTrackingTouch(this);
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                // Pinch state clears only when the last finger lifts, so scrolling stays blocked
                // for the rest of a pinch gesture.
                isPinching = false;
                mActivePointerId = INVALID_POINTER_ID;
                mLastTouchX = event.getX();
                if (mOnTimeLineViewChangeListener != null) {
                    mOnTimeLineViewChangeListener.onStopTrackingTouch(this);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                isPinching = false;
                mActivePointerId = INVALID_POINTER_ID;
                if (mOnTimeLineViewChangeListener != null) {
                    mOnTimeLineViewChangeListener.onStopTrackingTouch(this);
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // A second finger marks a pinch; onScroll ignores drags until ACTION_UP or
                // ACTION_CANCEL.
                isPinching = true;

                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // The index of the lifting pointer is packed into the action bits.
                final int pointerIndex = (event.getAction() &
                        MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose
                    // a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastTouchX = event.getX(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }
        return retVal;
    }

    public void setOnTimeLineViewChangeListener(OnTimeLineViewChangeListener onTimeLineViewChangeListener) {
        mOnTimeLineViewChangeListener = onTimeLineViewChangeListener;
    }

    public interface OnTimeLineViewChangeListener {
        void onProgressChanged(TimeLineView timeLineView, long progress);
        void onStartTrackingTouch(TimeLineView timeLineView);
        void onStopTrackingTouch(TimeLineView timeLineView);
    }
    private class SwipeGestureDetector
            extends GestureDetector.SimpleOnGestureListener {
        TimeLineView mTimeLineView;

        public SwipeGestureDetector(TimeLineView timeLineView) {
            mTimeLineView = timeLineView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets the detector go on to report scrolls and taps for
            // this gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            if (!isPinching) {
                float x = e2.getX();
                // Dragging right gives a negative ratio and an earlier time, as if pulling the
                // strip to the right. Example: a 100 px drag right on a 1000 px width gives -0.1.
                float ratio = (touchBeginPositionX - x) / contentWidth;
                long milliseconds = getTimeAtPosition(ratio);
                // The listener hears the clamped time before the view moves to it.
                if (mOnTimeLineViewChangeListener != null) {
                    mOnTimeLineViewChangeListener.onProgressChanged(mTimeLineView, milliseconds);
                }

                setCurrentPosition(milliseconds);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Flings are consumed with no momentum; the position stays where the last scroll left
            // it.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            // Tap offset from the centre as a fraction of the width: a tap right of centre seeks
            // forward.
            float ratio = (touchBeginPositionX - contentWidth * 0.5f) / contentWidth;
            long position_ms = getTimeAtPosition(ratio);
            long min_timestamp = 0;
            long max_timestamp = 0;
            long closestMarkerInRange = 0;
            if (markerIconResize != null) {
                // The search band is one icon width on either side of the tapped time, converted
                // to time with the same mapping; a result of 0 means no marker was found.
                min_timestamp = getTimeAtPosition(ratio - (float) markerIconResize.getWidth() / contentWidth);
                max_timestamp = getTimeAtPosition(ratio + (float) markerIconResize.getWidth() / contentWidth);
                closestMarkerInRange = mMarkerManager.getClosestMarkerInRange(min_timestamp, max_timestamp, position_ms);
            }
            // snap to a nearby marker, otherwise to the tapped time
            setCurrentPosition(closestMarkerInRange > 0 ? closestMarkerInRange : position_ms);
            // The listener hears the final position after any snap, whereas onScroll notifies
            // before moving.
            if (mOnTimeLineViewChangeListener != null) {
                mOnTimeLineViewChangeListener.onProgressChanged(mTimeLineView, mCurrentPosition_ms);
            }
            return true;
        }
    }

    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        TimeLineView mTimeLineView;

        public ScaleListener(TimeLineView timeLineView) {
            mTimeLineView = timeLineView;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Factor changes accumulate additively and are kept between 1 and 2.
            mScaleFactor += (scaleFactor - 1);
            mScaleFactor = Math.max(mScaleFactor, mMinScale);
            mScaleFactor = Math.min(mScaleFactor, mMaxScale);

            // Maps the factor to ratios 1–9: factor 2 gives 1, factor 1.5 gives floor(4) + 1 = 5,
            // factor 1 gives floor(8) + 1 = 9. Spreading the fingers raises the factor and
            // shortens the window.
            mScaleRatio = (int) (Math.floor((2 - mScaleFactor) / timeRatio) + 1);
            if (mScaleRatio == 1) {
                mFinalTimeTotalTime_mn = mTimeTotalTime_mn;
            } else {
                // Same derivation as setmScaleRatio: the power term keeps low ratios small and the
                // linear term caps higher ones at 15 minutes per level.
                mFinalTimeTotalTime_mn = (int) Math.min((mScaleRatio - 1) * 15, Math.pow(mTimeTotalTime_mn, mScaleRatio - 1));
            }
            // Re-running setCurrentPosition recomputes the window start and inactive bounds for
            // the new length and redraws.
            setCurrentPosition(mCurrentPosition_ms);
            return true;
        }
    }


}
