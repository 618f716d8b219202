package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidSwipeLayout (daimajia, not on Maven Central): a row whose surface view
 * opens to show the action view under one edge. No touch dragging: open and close are called,
 * and the listeners hear them as the library reports them.
 */
public class SwipeLayout extends FrameLayout {
    public enum DragEdge { Left, Top, Right, Bottom }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);
        void onOpen(SwipeLayout layout);
        void onStartClose(SwipeLayout layout);
        void onClose(SwipeLayout layout);
        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);
        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private DragEdge openEdge;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrag(DragEdge edge, View bottomView) {
        dragEdges.put(edge, bottomView);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void removeAllSwipeListener() {
        listeners.clear();
    }

    /** The action view under the open edge, or null while closed. */
    public View getCurrentBottomView() {
        return openEdge == null ? null : dragEdges.get(openEdge);
    }

    /**
     * The smooth flag is ignored and the edge changes at once, so onUpdate and onHandRelease are
     * never called here, while the library reports offsets as the surface moves.
     */
    public void open(boolean smooth, DragEdge edge) {
        if (!dragEdges.containsKey(edge) || edge == openEdge) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        openEdge = edge;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    public void close(boolean smooth) {
        if (openEdge == null) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        openEdge = null;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }
}
