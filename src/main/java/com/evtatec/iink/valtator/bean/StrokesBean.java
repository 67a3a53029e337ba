/*
 * Records one stroke as its creation time plus an ordered list of integer android Points. The
 * no-argument constructor starts with an empty list and createTime 0. setDots and the two-argument
 * constructor keep the caller's list, and getDots returns that same list.
 */
package com.evtatec.iink.valtator.bean;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class StrokesBean {
    //笔触创建的时间
    private long createTime;
    //笔触的点
    private List<Point> dots = new ArrayList<>();

    public StrokesBean() {
    }

    public void addDot(int x, int y) {
        this.dots.add(new Point(x, y));
    }

    public void addDot(Point dot) {
        this.dots.add(dot);
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean's dots.
     */
    public List<Point> getDots() {
        return dots;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDots(List<Point> dots) {
        this.dots = dots;
    }

    public StrokesBean(long createTime, List<Point> dots) {
        this.createTime = createTime;
        this.dots = dots;
    }

}
