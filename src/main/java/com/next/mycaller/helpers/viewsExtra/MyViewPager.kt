/*
 * Wraps ViewPager so that an exception thrown while intercepting or handling a touch event is
 * caught and reported as false, meaning not consumed, so the gesture passes on instead of crashing
 * the screen.
 */
package com.next.mycaller.helpers.viewsExtra

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

     override fun onInterceptTouchEvent(ev: MotionEvent) = try {
        super.onInterceptTouchEvent(ev)
    } catch (e:Exception){
        false
    }

    override fun onTouchEvent(ev: MotionEvent) = try {
        super.onTouchEvent(ev)
    } catch (e:java.lang.Exception){
        false
    }
}
