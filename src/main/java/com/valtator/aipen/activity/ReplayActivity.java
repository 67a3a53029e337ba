/*
 * Replays the saved strokes of the current notebook page on a SignatureView, dot by dot, with a
 * play button, a seek bar and an elapsed-time label. initNormal loads the strokes and sets the
 * duration from the dot count times spaceTime. The play button drives the IDLE/PLAYING/PAUSE state
 * machine, and startPlayBack starts a PaintAnimThread that runs showPageAnim and
 * paintCurPageStrokes, posting each dot to the UI thread and sleeping spaceTime ms between dots.
 * At the same time, PlayHandler ticks message 1 once a second to move the seek bar. A seek sets
 * currentSize and currentInsex, paintCurPageStrokes3 draws up to that dot and starts a new thread
 * from there, and paintCurPageStrokes2 draws the whole page at once for the finished state.
 */
package com.valtator.aipen.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;
import com.valtator.aipen.common.AppCommon;
import com.valtator.aipen.common.enums.NoteTypeEnum;
import com.valtator.aipen.common.utils.L;
import com.valtator.aipen.common.utils.NingQuLog;
import com.valtator.aipen.common.utils.SpUtils;
import com.valtator.aipen.databinding.ActivityReplayBinding;
import com.valtator.aipen.qpen.CanvasFrame;
import com.valtator.aipen.qpen.GestureListener;
import com.valtator.aipen.qpen.IPageDrawView;
import com.valtator.aipen.qpen.QPenManager;
import com.valtator.aipen.qpen.SignatureView;
import com.valtator.aipen.qpen.StrokesUtilForQpen;
import com.valtator.aipen.qpen.TouchListener;
import com.valtator.aipen.qpen.bean.CommandSize;
import com.valtator.aipen.qpen.bean.PageStrokesCacheBean;
import com.valtator.aipen.qpen.bean.StrokesBean;
import com.valtator.aipen.sdk.bean.NQDot;
import com.nq.edusaas.hps.utils.TimeFormatter;

import core.app.pen.state.PenStateManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The UI thread (clicks, seek bar, handler ticks) and the current PaintAnimThread share playState,
 * currentSize and mStrokeView. playState is a plain field that the worker reads to decide whether
 * to block on lock.
 */
public class ReplayActivity extends DrawBaseActivity {

    public static final String TAG = ReplayActivity.class.getName();

    /**
     * Taken from CanvasFrame inside the runnable posted by initDrawBroad, so it is null until the
     * board has been laid out, and onDestroy sets it back to null. That is why the dot posts from
     * the worker check it again on the UI thread.
     */
    protected SignatureView mStrokeView;

    /**
     * Set by the worker in showPageAnim and read on the UI thread in showAnim and by a newly
     * started thread in run, so it is volatile.
     */
    private volatile boolean paintThreadWorking = false;
    /**
     * Monitor for two handoffs: a paused worker waits here until resumed, and a new
     * PaintAnimThread waits here for the previous one's final notifyAll.
     */
    private final Object lock = new Object();
    /**
     * Only the latest thread is referenced. Older ones are stopped through stopRequested and
     * interrupt but may still be finishing.
     */
    private PaintAnimThread animThread = null;
    private PlayHandler mHandler;

    private ActivityReplayBinding mViewBinding;

    /**
     * Loaded once in initNormal. When loading returns null the activity finishes at once.
     */
    private PageStrokesCacheBean mQuestionStrokes;

    private PlayState playState = PlayState.IDLE;

    private boolean isPause = false;

    /**
     * Total playback length in milliseconds, always a whole number of seconds. It stays 0 when the
     * page has one stroke or none, and that turns the play button into a reset.
     */
    private int mQuestionDuration = 0;
    /**
     * Total number of dots over all strokes. Seeking maps a percentage onto it. It stays 0 for
     * pages with at most one stroke.
     */
    private long allStrokeSize = 0;

    private CanvasFrame mCanvasFrame;

    /**
     * Delay in milliseconds between replayed dots. It also converts dot counts into seconds for
     * the duration and for the seek position.
     */
    private int spaceTime = 12;

    private int dotPerSecond = 83;

    /**
     * Both swipe directions do nothing, so gestures on the board have no effect during replay.
     */
    GestureListener gestureListener = new GestureListener() {
        @Override
        public void leftDirect() {
        }

        @Override
        public void rightDirect() {
        }
    };

    /**
     * Only logs the surface lifecycle. No drawing depends on these callbacks.
     */
    private IPageDrawView iPageDrawView = new IPageDrawView() {
        @Override
        public void onChanged(SurfaceHolder holder, int format, int width, int height) {
            L.info(TAG, "drawView onChanged");
        }

        @Override
        public void onCreated(SurfaceHolder holder) {
            L.info(TAG, "drawView onCreated");
        }

        @Override
        public void onDestroyed(SurfaceHolder holder) {
            L.info(TAG, "drawView onDestroyed");
        }
    };

    @Override
    protected void setLayout() {
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_replay);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        getWindow();

        // The handler must exist before initNormal wires the buttons, because their listeners post
        // and remove message 1 on it.
        mHandler = new PlayHandler(this);

        initNormal();
        initDrawBroad();
    }

    /**
     * Number of dots already shown by a seek. -1 means replay from the first dot with no skipping.
     * paintCurPageStrokes and paintCurPageStrokes3 both read it to know where to start.
     */
    long currentSize = -1;

    /*** 初始化绘图板，获取Canvas参数*/
    private void initDrawBroad() {
        // Posted so it runs after the board has been measured, because the widths and heights read
        // below are zero before layout.
        mViewBinding.llDrawBoard.post(new Runnable() {
            @Override
            public void run() {
                L.info(TAG, "initDrawBroad()");
                if (null == mCanvasFrame) {
                    mCanvasFrame = new CanvasFrame(mContext);
                }
                mStrokeView = mCanvasFrame.bDrawl;
                if (null != mStrokeView) {
                    mStrokeView.setZOrderOnTop(true);
                    mStrokeView.setZOrderMediaOverlay(true);
                    int bg = SpUtils.getInt(mContext, "DrawBg");
                    setPageBackground(bg);
                }
                AppCommon.setDrawBroadWidthHeight(mViewBinding.llDrawBoard.getWidth(), mViewBinding.llDrawBoard.getHeight());
                // The frame's own measured size is known only after it is laid out inside the
                // board. So the TouchListener, which needs both the board size and the frame size,
                // is installed from this one-shot listener, and only then is the pen marked ready.
                mCanvasFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mCanvasFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mViewBinding.llDrawBoard.setOnTouchListener(new TouchListener(mCanvasFrame, mViewBinding.llDrawBoard.getWidth(), mViewBinding.llDrawBoard.getHeight(),
                                mCanvasFrame.getMeasuredWidth(), mCanvasFrame.getMeasuredHeight(), gestureListener));
                        PenStateManager.getInstance().setReady(true);
                    }
                });
                // Clearing first keeps the frame the board's only child, even if the runnable runs
                // again with the reused mCanvasFrame.
                mViewBinding.llDrawBoard.removeAllViews();
                mViewBinding.llDrawBoard.addView(mCanvasFrame);
            }
        });
    }

    /**
     * 获取静态图片数据
     */
    private void initNormal() {
        // The file path comes from the current notebook id and page, so the replay always shows
        // the page that was open when the activity started.
        mQuestionStrokes = StrokesUtilForQpen.getStrokes(new File(AppCommon.getStrokesPath(AppCommon.getCurrentNotebookId(), AppCommon.getCurrentPage())));
        if (mQuestionStrokes == null) {
            finish();
            return;
        }
        List<StrokesBean> beans = mQuestionStrokes.getStrokesBeans();
        int countSize = beans.size();
        // This counts strokes, not dots. A single long stroke still gives a zero duration and
        // cannot be played.
        if (countSize <= 1) {
            mQuestionDuration = 0;
        } else {
            int countSize1 = 0;
            for (StrokesBean b : beans) {
                countSize1 = countSize1 + b.getDots().size();
            }
            allStrokeSize = countSize1;

            // For example, 1040 dots × 12 ms = 12480 ms, so lo is 12.48 and it is 12. The
            // remainder 0.48 is above 0.45, so it becomes 13 and the duration is 13000 ms. With
            // 1030 dots the remainder is 0.36 and the duration stays 12000 ms.
            float lo = (float) (countSize1 * spaceTime) / 1000;
            int it = countSize1 * spaceTime / 1000;
            if ((lo - it) > 0.45) {
                //不足一秒的部分超过0.45秒则加1秒
                it = it + 1;
            }
            mQuestionDuration = it * 1000;
        }
        mViewBinding.recordTotalTime.setText(TimeFormatter.formatDuration(mQuestionDuration));
        mViewBinding.layoutTitle.tvTitle.setText(getResources().getString(R.string.str_replay));
        mViewBinding.layoutTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The tag records the icon state: true means the idle icon (icon_stop2) is shown and
        // ticking is off; false means icon_play is shown and the handler is ticking.
        mViewBinding.flPlay.setTag(true);
        mViewBinding.flPlay.setOnClickListener(v -> {
            // With nothing to replay the button only resets the label, the seek bar and the icon,
            // and it disables seeking.
            if (mQuestionDuration == 0) {
                // 改变成暂停状态
                if (mViewBinding != null) {
                    if (mHandler != null) {
                        mHandler.removeMessages(1);
                    }
                    mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(0));
                    mViewBinding.recordSeekBar.setProgress(0);
                    mViewBinding.flPlay.setTag(true);
                    mViewBinding.playStatus.setImageResource(R.drawable.icon_stop2);
                    mViewBinding.recordSeekBar.setEnabled(false);
                }

                playState = PlayState.IDLE;
                return;
            }

            // The icon and the ticker are toggled from the tag, then the playback itself is
            // switched from playState. Both must stay in step, or the seek bar moves while the
            // drawing is paused, or the reverse.
            boolean tag = (boolean) mViewBinding.flPlay.getTag();
            mHandler.removeMessages(1);
            if (!tag) {
                mViewBinding.flPlay.setTag(true);
                mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_stop2));
            } else {
                mViewBinding.flPlay.setTag(false);
                mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_play));
                mHandler.sendEmptyMessage(1);
            }
            NingQuLog.debug("tag = " + tag + ", " + playState);
            // IDLE starts from the first dot, PAUSE wakes the blocked worker, and PLAYING marks
            // the state as paused so the worker blocks at its next dot.
            if (playState == PlayState.IDLE) {
                startPlayBack();
            } else if (playState == PlayState.PAUSE) {
                resumePlayBack();
            } else {
                pausePlayBack();
            }
        });
        mViewBinding.recordSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                mStrokeView.clearLastDot();
                mStrokeView.clearPaint();
                // Dragging to the end skips the animation. The full page is drawn at once and the
                // state returns to IDLE.
                if (seekBar.getProgress() == 100) {
                    // 改变成暂停状态
                    if (mViewBinding != null) {
                        paintCurPageStrokes2();
                        mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(mQuestionDuration));
                        mViewBinding.recordSeekBar.setProgress(100);
                        mViewBinding.flPlay.setTag(true);
                        mViewBinding.playStatus.setImageResource(R.drawable.icon_stop2);
                    }

                    playState = PlayState.IDLE;
                    return;
                }
                // 开启定时器开始播放
                if (mQuestionStrokes == null) {
                    return;
                }
                int pro = seekBar.getProgress();

                List<StrokesBean> beans = mQuestionStrokes.getStrokesBeans();
                // Seeking works only when there is more than one stroke, matching the zero
                // duration set by initNormal.
                if (beans.size() > 1) {
                    //遍历所有的坐标
                    int countSize = 0;


                    for (int j = 0; j < beans.size(); j++) {
                        for (int i = 0; i < beans.get(j).getDots().size(); i++) {
                            countSize = countSize + 1;
                            // Progress 0 restarts from the beginning. currentSize -1 makes
                            // paintCurPageStrokes3 draw nothing before it starts the thread.
                            if (pro == 0) {
                                L.debug("测试pro == 0", beans.get(j).getDots().get(0).x + "," + beans.get(j).getDots().get(0).y);

                                currentInsex = 0;
                                currentSize = -1;
                                mViewBinding.flPlay.setTag(false);
                                mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_play));
                                mViewBinding.recordSeekBar.setProgress(seekBar.getProgress());
                                paintCurPageStrokes3();
                                return;
                            } else if (countSize == (allStrokeSize * pro / 100)) {
                                lastCreateTime = beans.get(j).getCreateTime();
                                // Converts the dot index into whole elapsed seconds for the
                                // ticker. For example, 520 × 12 / 1000 = 6, so the handler resumes
                                // at 6000 ms.
                                currentInsex = countSize * spaceTime / 1000;//需要走多少秒
                                currentSize = countSize;
                                L.debug("测试pro != 0", (pro + "--" + currentSize + "," + currentInsex));

                                mViewBinding.flPlay.setTag(false);
                                mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_play));
                                mViewBinding.recordSeekBar.setProgress(seekBar.getProgress());

                                paintCurPageStrokes3();

                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mHandler != null) {
                    mHandler.removeMessages(1);
                }

                // A paused worker is blocked on lock. It is set to PLAYING and woken so it can see
                // stopRequested and exit, rather than stay parked.
                if (playState == PlayState.PAUSE) {
                    playState = PlayState.PLAYING;
                    // Notify paint thread to continue.
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }

                // Stops the current drawing thread. The new position is drawn and a fresh thread
                // is started when the touch ends.
                if (animThread != null) {
                    animThread.interrupt();
                    animThread.stopRequested = true;
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ticks are stopped while the user drags, so the handler does not move the thumb
                // away from the finger.
                if (fromUser) {
                    if (mHandler != null) {
                        mHandler.removeMessages(1);
                        mViewBinding.recordSeekBar.setProgress(progress);
                    }
                }

                // Reaching 100 from any source, including the handler's last tick, shows the
                // finished state and sets IDLE. The next play click then starts over from the
                // first dot.
                if (progress == 100) {
                    // 改变成暂停状态
                    if (mViewBinding != null) {
                        if (mHandler != null) {
                            mHandler.removeMessages(1);
                        }
                        mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(mQuestionDuration));
                        mViewBinding.recordSeekBar.setProgress(100);
                        mViewBinding.flPlay.setTag(true);
                        mViewBinding.playStatus.setImageResource(R.drawable.icon_stop2);
                    }

                    playState = PlayState.IDLE;
                }
            }
        });
    }

    /**
     * Only changes state. The worker notices at its next dot and blocks on lock.
     */
    private void pausePlayBack() {
        if (playState == PlayState.PLAYING) {
            playState = PlayState.PAUSE;
        }
    }

    /**
     * The state is set before notifyAll, so the woken worker sees PLAYING and does not wait again.
     */
    private void resumePlayBack() {
        if (playState == PlayState.PAUSE) {
            playState = PlayState.PLAYING;
            // Notify paint thread to continue.
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1002 == requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    private synchronized void loadPage() {
        showPage(AppCommon.getCurrentPage(), true);
    }

    /**
     * currentInsex is the elapsed whole seconds shown by the ticker. PlayHandler increments it on
     * each tick, and a seek or a restart resets it.
     */
    private long currentInsex = 0;
    private long lastCreateTime = 0;

    int currentBg = 0;

    private void setPageBackground(int type) {
        // Only the values 1 to 3 change the background. Any other stored value leaves the current
        // bitmap and currentBg as they are.
        if (type == 1 || type == 2 || type == 3) {
            currentBg = type;

            if (null != mStrokeView) {
                Bitmap defaultMap = null;
                int defaultId = 0;

                if (type == 1) {
                    defaultId = R.drawable.bg_bf_type_1;

                } else if (type == 2) {
                    defaultId = R.drawable.bg_bf_type_2;

                } else if (type == 3) {
                    defaultId = R.drawable.bg_bf_type_3;
                }

                if (defaultId == 0) {
                    mStrokeView.setSignatureBitmap(null);
                } else {
                    defaultMap = BitmapFactory.decodeResource(mContext.getResources(), defaultId);
                    mStrokeView.setSignatureBitmap(defaultMap);

                }
            }
        }
    }

    /**
     * Runs on PaintAnimThread. Each dot is posted to the UI thread in order, and the thread sleeps
     * spaceTime ms between dots. Stopping is checked once per stroke through stopRequested, and an
     * interrupt during sleep ends the method with InterruptedException.
     */
    private void paintCurPageStrokes(PageStrokesCacheBean scb) throws InterruptedException {
        if (scb == null) {
            return;
        }

        List<StrokesBean> lstStrokes = scb.getStrokesBeans();

        if (null == lstStrokes || lstStrokes.size() == 0) {
            return;
        }

        // Used only as a per-stroke counter. After each increment it equals i + 1, so every dot
        // except the last is type 0 and the last is type 2.
        AtomicInteger v = new AtomicInteger();
        int allSize = 0;

        for (StrokesBean strokesBean : lstStrokes) {
            if (null == strokesBean) {
                continue;
            }
            // stopRequested is checked only at stroke boundaries. Once it is set, the sleep below
            // is skipped, so the rest of the current stroke is posted without delay before this
            // check ends the loop.
            if (animThread.stopRequested) {
                break;
            }
            List<Point> listPoints = strokesBean.getDots();
            // allSize is the running dot count up to the end of this stroke. It is compared with
            // currentSize to resume after a seek.
            allSize = allSize + listPoints.size();
            if ((null != listPoints) && (listPoints.size() > 1)) {
                // Strokes that end at or before the seek position were already drawn by
                // paintCurPageStrokes3 and are skipped. For example, with currentSize 520, a
                // stroke ending at dot 500 is skipped.
                if (currentSize != -1) {
                    if (currentSize >= allSize) {
                        continue;
                    }
                }
                NQDot lastPoint = null;
                v.set(0);
                for (int i = 0; i < listPoints.size(); i++) {
                    NQDot point = new NQDot();
                    point.x = listPoints.get(i).x;
                    point.y = listPoints.get(i).y;
                    point.time_stamp = strokesBean.getCreateTime();
                    point.page = scb.getPage();
                    point.bookNum = AppCommon.getCurrentNoteType();
                    // Both branches tag every dot as A5 at 1165 × 1661, whatever note type is
                    // stored.
                    if (point.bookNum == NoteTypeEnum.NOTE_TYPE_A5.getNoeType()) {
                        point.book_width = 1165;
                        point.book_height = 1661;
                    } else {
                        point.bookNum = NoteTypeEnum.NOTE_TYPE_A5.getNoeType();
                        point.book_width = 1165;
                        point.book_height = 1661;
                    }
                    v.set(v.get() + 1);
                    if (v.get() < listPoints.size()) {
                        point.type = 0;
                    } else {
                        point.type = 2;
                    }

                    // A jump larger than 500 units on either axis from the previous dot is
                    // replaced by the previous position. For example, (100,200) followed by
                    // (700,210) gives detx -600, so the second dot is drawn at (100,200).
                    if (lastPoint != null) {
                        int lastPointX = lastPoint.x;
                        int lastPointY = lastPoint.y;

                        int detx = lastPointX - point.x;
                        int dety = lastPointY - point.y;

                        if (Math.abs(detx) > 500 || Math.abs(dety) > 500) {
                            point.x = lastPoint.x;
                            point.y = lastPoint.y;
                        }
                    }
                    // Only type 0 dots become the reference for the jump check. The closing dot
                    // clears it so the next stroke starts unchecked.
                    if (point.type == 0) {
                        lastPoint = point;
                    } else {
                        lastPoint = null;
                    }
                    point.page = scb.getPage();

                    if (null != mStrokeView) {
                        if (point.type == 0) {
                            // The colour and size are posted before the dot. runOnUiThread keeps
                            // posting order, so each stroke's pen settings apply before its dots
                            // are added.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mStrokeView != null) {
                                        mStrokeView.setPenColor(strokesBean.getColor());
                                        mStrokeView.setPenSize(CommandSize.getSizeByLevel(strokesBean.getSizeLevel()));
                                    }
                                }
                            });
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mStrokeView != null) {
                                    mStrokeView.addDot3(point, true);
                                }
                            }
                        });
                    }

                    // Pausing blocks this worker on lock; resumePlayBack and onStartTrackingTouch
                    // wake it with notifyAll after setting PLAYING again. The state is checked
                    // again under the lock, so a resume just before the wait is not missed.
                    if (playState == PlayState.PAUSE) {
                        synchronized (lock) {
                            try {
                                if (playState == PlayState.PAUSE) lock.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Only dots past the seek position wait. For example, with currentSize 520 and
                    // a 40-dot stroke starting after dot 500, dots i ≤ 20 are re-added at once and
                    // the sleep starts at i = 21.
                    if ((currentSize == -1 || currentSize < (allSize - listPoints.size() + i)) && !animThread.stopRequested) {
                        Thread.sleep(spaceTime);//默认12做间隔
                    }
                }
            }
        }

        if (null != mStrokeView) {
            NingQuLog.info(TAG, "paint strokes finished");
        }
    }

    /**
     * Any running thread is stopped first, and the canvas and the position are reset. A thread is
     * started only from IDLE, so a repeated call while PLAYING only clears the screen.
     */
    private void startPlayBack() {
        NingQuLog.debug("playState = " + playState);
        mHandler.removeMessages(1);
        if (animThread != null) {
            animThread.interrupt();
            animThread.stopRequested = true;
        }
        // The last dot is cleared along with the paint, so the replay does not connect its first
        // dot to a stale point.
        mStrokeView.clearPaint();
        mStrokeView.clearLastDot();
        if (mViewBinding != null) {
            mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(0));
            mViewBinding.recordSeekBar.setProgress(0);
            mViewBinding.flPlay.setTag(false);
            mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_play));
        }
        currentSize = -1;
        currentInsex = 0;
        if (playState == PlayState.IDLE) {
            if (null != mStrokeView) {
                mStrokeView.clearPaint();
            }
            mHandler.sendEmptyMessage(1);
            showAnim();
            playState = PlayState.PLAYING;
        }
        NingQuLog.debug("playState = " + playState);
    }

    /**
     * Runs on the UI thread. If a previous worker is still marked as working, it is stopped and
     * joined, so the UI thread blocks until that worker returns.
     */
    private void showAnim() {
        NingQuLog.debug("paintThreadWorking = " + paintThreadWorking + ", "
                + (animThread != null ? animThread.isInterrupted() : "null"));
        if (paintThreadWorking) {
            if (animThread != null) {
                animThread.stopRequested = true;
                animThread.interrupt();
                NingQuLog.debug("paintThreadWorking = " + paintThreadWorking + ", " + animThread.isInterrupted());
                // An interrupt during Thread.sleep throws out of paintCurPageStrokes before
                // showPageAnim clears paintThreadWorking. This branch is what resets the flag
                // after the join.
                try {
                    animThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                NingQuLog.debug("paintThreadWorking = " + paintThreadWorking + ", " + animThread.isInterrupted());
                animThread = null;
                paintThreadWorking = false;
            }
        }

        // A fresh thread is made for every playback, because a finished Thread cannot be started
        // again.
        animThread = new PaintAnimThread();
        animThread.start();
    }

    private void showPageAnim() throws InterruptedException {
        PageStrokesCacheBean scb = mQuestionStrokes;

        if (null != mStrokeView) {
            mStrokeView.setDrawing(true);
        }
        // Both branches do the same thing. The flag is true only while paintCurPageStrokes runs,
        // and it is left true if that call throws.
        if (paintThreadWorking) {
            paintThreadWorking = true;
            paintCurPageStrokes(scb);
            paintThreadWorking = false;
        } else if (!paintThreadWorking) {
            paintThreadWorking = true;
            paintCurPageStrokes(scb);
            paintThreadWorking = false;
        }
    }

    public enum PlayState {
        IDLE,
        PLAYING,
        PAUSE
    }

    /**
     * stopRequested is volatile because the UI thread sets it and the worker reads it between
     * strokes and before each sleep.
     */
    private class PaintAnimThread extends Thread {
        volatile boolean stopRequested = false;

        @Override
        public void run() {
            // If another worker is still drawing, this one waits on lock for that worker's final
            // notifyAll (or a resume) before drawing on the same view.
            if (paintThreadWorking) {
                synchronized (lock) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                showPageAnim();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Wakes any thread that is waiting to start, then marks this one as done.
            synchronized (lock) {
                lock.notifyAll();
            }
            stopRequested = true;
        }
    }

    /**
     * Static, with a WeakReference, so queued tick messages do not keep a destroyed activity
     * alive. A cleared reference drops the tick.
     */
    private static class PlayHandler extends Handler {
        WeakReference<ReplayActivity> activityRef;

        PlayHandler(ReplayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ReplayActivity activity = activityRef.get();
            if (null == activity) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // The time shown is the value before the increment. For example, currentInsex
                    // 6 shows 6000 ms and leaves 7 for the next tick.
                    long currentTime = activity.currentInsex++ * 1000;
                    // Ticks stop once the time passes the duration, or when the duration is 0,
                    // which also avoids dividing by zero below. For example, 6000 of 13000 ms
                    // gives progress 46.
                    if (currentTime <= activity.mQuestionDuration && !(activity.mQuestionDuration == 0)) {
                        if (activity.mViewBinding != null) {
                            int progress = (int) ((currentTime * 100) / activity.mQuestionDuration);
                            activity.mViewBinding.recordSeekBar.setProgress(progress);
                            if (currentTime == activity.mQuestionDuration) {
                                activity.mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(currentTime));
                            } else {
                                activity.mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(currentTime));
                            }
                        }
                        // Each tick schedules the next one a second later. removeMessages(1)
                        // elsewhere is the only other way to stop the chain.
                        activity.mHandler.sendEmptyMessageDelayed(1, 1000);
                    }

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued ticks are removed before the handler is cleared, so no tick runs against the
        // torn-down views.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mStrokeView != null) {
            mStrokeView.setDrawing(false);
            mStrokeView.removeCallback();
            mStrokeView = null;
        }

        // The worker is only signalled, not joined. Its dot posts check mStrokeView for null on
        // the UI thread.
        if (animThread != null) {
            animThread.interrupt();
            animThread.stopRequested = true;
        }
        mViewBinding.llDrawBoard.removeView(mCanvasFrame);
        mCanvasFrame = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops ticks and drawing and returns to IDLE. isPause makes onResume
        // show the finished page.
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        mViewBinding.flPlay.setTag(true);
        mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_stop2));
        if (animThread != null) {
            animThread.interrupt();
            animThread.stopRequested = true;
        }
        playState = PlayState.IDLE;
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPageBackground(SpUtils.getInt(mContext, "DrawBg"));
        // After a pause the replay is not continued. The full page is drawn, the seek bar is set
        // to 100, and the state is reset, so the next play click starts from the first dot.
        if (isPause) {
            currentInsex = 0;
            currentSize = -1;
            mViewBinding.flPlay.setTag(true);
            mViewBinding.recordSeekBar.setProgress(100);
            mViewBinding.recordCurrentTime.setText(TimeFormatter.formatDuration(mQuestionDuration));
            mViewBinding.playStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_stop2));
            mStrokeView.clearPaint();
            paintCurPageStrokes2();
            isPause = false;
        }
    }

    /**
     * Runs on the UI thread and draws every stroke synchronously with addDot and no animation.
     * Afterwards it restores the pen colour and size from QPenManager.
     */
    protected void paintCurPageStrokes2() {
        PageStrokesCacheBean scb = mQuestionStrokes;
        if (null != scb) {
            List<StrokesBean> lstStrokes = scb.getStrokesBeans();
            if (null == lstStrokes || lstStrokes.size() == 0) {
                return;
            }

            List<NQDot> listPointsTime = new ArrayList<>();

            for (StrokesBean strokesBean : lstStrokes) {
                if (null == strokesBean) {
                    continue;
                }

                List<Point> listPoints = strokesBean.getDots();
                if ((null != listPoints) && (listPoints.size() > 1)) {
                    try {
                        if (mStrokeView != null) {
                            mStrokeView.setPenSize(CommandSize.getSizeByLevel(strokesBean.getSizeLevel()));
                            mStrokeView.setPenColor(strokesBean.getColor());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    NQDot lastPoint = null;
                    // Unlike the animated path, this one marks the first dot 0, middle dots 1 and
                    // the last dot 2.
                    for (int i = 0; i < listPoints.size(); i++) {
                        NQDot point = new NQDot();
                        point.x = listPoints.get(i).x;
                        point.y = listPoints.get(i).y;

                        if (i == 0) {
                            point.type = 0;
                        } else if (i == listPoints.size() - 1) {
                            point.type = 2;
                        } else {
                            point.type = 1;
                        }

                        if (lastPoint != null) {
                            int lastPointX = lastPoint.x;
                            int lastPointY = lastPoint.y;

                            int detx = lastPointX - point.x;
                            int dety = lastPointY - point.y;

                            if (Math.abs(detx) > 500 || Math.abs(dety) > 500) {
                                point.x = lastPoint.x;
                                point.y = lastPoint.y;
                            }
                        }
                        // Every dot except the closing one becomes the reference for the next
                        // 500-unit jump check.
                        if (point.type != 2) {
                            lastPoint = point;
                        } else {
                            lastPoint = null;
                        }
                        point.bookNum = AppCommon.getCurrentNoteType();
                        if (point.bookNum == NoteTypeEnum.NOTE_TYPE_A5.getNoeType()) {
                            point.book_width = 1165;
                            point.book_height = 1661;
                        } else {
                            point.bookNum = NoteTypeEnum.NOTE_TYPE_A5.getNoeType();
                            point.book_width = 1165;
                            point.book_height = 1661;
                        }
                        point.page = scb.getPage();
                        mStrokeView.addDot(point, false);
                    }
                }
            }
            if (null != mStrokeView) {
                mStrokeView.setPenColor(QPenManager.getInstance().getPaintCacheColor());
                mStrokeView.setPenSize(QPenManager.getInstance().getPaintSize());
                mStrokeView.invalidate();
                L.info(TAG, "paint strokes finished");
            }
        }
    }

    /**
     * Runs on the UI thread after a seek. It draws every dot up to currentSize immediately, then
     * starts the ticker and a new worker, which continues from currentSize.
     */
    protected void paintCurPageStrokes3() {
        if (null != mStrokeView) {
            mStrokeView.clearLastDot();
            mStrokeView.clearPaint();
        }
        PageStrokesCacheBean scb = mQuestionStrokes;
        if (null != scb) {
            List<StrokesBean> lstStrokes = scb.getStrokesBeans();
            if (null == lstStrokes || lstStrokes.size() == 0) {
                return;
            }

            List<NQDot> listPointsTime = new ArrayList<>();

            int allSize = 0;

            for (StrokesBean strokesBean : lstStrokes) {
                if (null == strokesBean) {
                    continue;
                }

                List<Point> listPoints = strokesBean.getDots();
                if ((null != listPoints) && (listPoints.size() > 1)) {
                    try {
                        if (mStrokeView != null) {
                            mStrokeView.setPenSize(CommandSize.getSizeByLevel(strokesBean.getSizeLevel()));
                            mStrokeView.setPenColor(strokesBean.getColor());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    NQDot lastPoint = null;
                    AtomicInteger v = new AtomicInteger();
                    for (Point pp : listPoints) {
                        // allSize counts dots across strokes. Once it passes currentSize, each
                        // later stroke breaks at its first dot, so only dots 1 to currentSize are
                        // drawn. With currentSize -1, nothing is drawn.
                        allSize = allSize + 1;
                        // 只画到当前进度为止的点
                        if (currentSize == -1 || currentSize < allSize) {
                            break;
                        }
                        NQDot point = new NQDot();
                        point.x = pp.x;
                        point.y = pp.y;
                        v.set(v.get() + 1);
                        if (v.get() < listPoints.size()) {
                            point.type = 0;
                        } else {
                            point.type = 2;
                        }

                        if (lastPoint != null) {
                            int lastPointX = lastPoint.x;
                            int lastPointY = lastPoint.y;

                            int detx = lastPointX - point.x;
                            int dety = lastPointY - point.y;

                            if (Math.abs(detx) > 500 || Math.abs(dety) > 500) {
                                point.x = lastPoint.x;
                                point.y = lastPoint.y;
                            }
                        }
                        if (point.type == 0) {
                            lastPoint = point;
                        } else {
                            lastPoint = null;
                        }
                        point.bookNum = AppCommon.getCurrentNoteType();
                        if (point.bookNum == NoteTypeEnum.NOTE_TYPE_A5.getNoeType()) {
                            point.book_width = 1165;
                            point.book_height = 1661;
                        } else {
                            point.bookNum = NoteTypeEnum.NOTE_TYPE_A5.getNoeType();
                            point.book_width = 1165;
                            point.book_height = 1661;
                        }
                        point.page = scb.getPage();

                        // addDot3 is called directly here because this method runs on the UI
                        // thread, unlike the posted calls in paintCurPageStrokes.
                        mStrokeView.addDot3(point, true);
                    }
                }
            }
            if (null != mStrokeView) {
                mStrokeView.setPenColor(QPenManager.getInstance().getPaintCacheColor());
                mStrokeView.setPenSize(QPenManager.getInstance().getPaintSize());
                mStrokeView.invalidate();
                L.info(TAG, "paint strokes finished");
                mStrokeView.clearLastDot();
                // The ticker restarts from currentInsex, which the seek handler set, so the time
                // label and the redrawn dots start from the same point.
                mHandler.sendEmptyMessage(1);
                showAnim();
                playState = PlayState.PLAYING;
            }
        }
    }
}
