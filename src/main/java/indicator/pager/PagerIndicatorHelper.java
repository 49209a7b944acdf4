/*
 * Holds the selection and transition state for the titles of a pager navigator: a deselected flag
 * and an entered fraction for each index, plus the current and last index, the scroll state and
 * the navigator. dispatchEnter and dispatchLeave recolour a title by blending its two colours with
 * e.e and record how far it has entered. dispatchSelected and dispatchDeselected record the flag,
 * and dispatchSelected also scrolls the navigator's container so the chosen title is visible.
 * deselectedItems and percents must be created before any dispatch call.
 */
package indicator.pager;

import C.e;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class PagerIndicatorHelper {
   public SparseBooleanArray deselectedItems;
   /**
    * Maps an index to a Float giving how far that title has entered, from 0 to 1; an index with no
    * entry counts as 0.
    */
   public SparseArray percents;
   public int itemCount;
   public int currentIndex;
   public int lastIndex;
   public float lastOffset;
   public int scrollState;
   public boolean alwaysUpdate;
   public i4.b_2 navigator;

   public final void dispatchDeselected(int index) {
      i4.b_2 nav = this.navigator;
      if(nav != null) {
         ViewGroup container = nav.b;
         if(container != null) {
            // ViewGroup.getChildAt returns null for an index outside the container, so the
            // instanceof check also skips out-of-range indexes.
            View child = container.getChildAt(index);
            if(child instanceof j4.b_2) {
               ((j4.b_2)child).getClass();
            }
         }
      }

      this.deselectedItems.put(index, true);
   }

   public final void dispatchLeave(int index, float fraction, boolean force) {
      // Only titles taking part in the current transition are recoloured; scroll state 1 means dragging
      if(!this.alwaysUpdate) {
         if(index != this.currentIndex) {
            if(this.scrollState != 1) {
               if(!force) {
                  return;
               }
            }
         }
      }

      i4.b_2 nav = this.navigator;
      if(nav != null) {
         ViewGroup container = nav.b;
         if(container != null) {
            View child = container.getChildAt(index);
            if(child instanceof j4.b_2) {
               m4.a_2 titleView = (m4.a_2)((j4.b_2)child);
               // Blends in the opposite direction from dispatchEnter, with the arguments b and a
               // swapped.
               titleView.setTextColor(e.e(fraction, titleView.b, titleView.a));
            }
         }
      }

      // Leaving stores the complement; for example, fraction 0.25 is recorded as 0.75.
      this.percents.put(index, 1.0F - fraction);
   }

   public final void dispatchEnter(int index, float fraction, boolean force) {
      SparseArray percents = this.percents;
      if(!this.alwaysUpdate && index != this.lastIndex && this.scrollState != 1) {
         int current = this.currentIndex;
         // Neighbours of the current title are only updated until they are fully entered
         if((index != current - 1 && index != current + 1 || ((Float)percents.get(index, Float.valueOf(0.0F))).floatValue() == 1.0F) && !force) {
            return;
         }
      }

      i4.b_2 nav = this.navigator;
      if(nav != null) {
         ViewGroup container = nav.b;
         if(container != null) {
            View child = container.getChildAt(index);
            if(child instanceof j4.b_2) {
               m4.a_2 titleView = (m4.a_2)((j4.b_2)child);
               titleView.setTextColor(e.e(fraction, titleView.a, titleView.b));
            }
         }
      }

      percents.put(index, fraction);
   }

   public final void dispatchSelected(int index) {
      i4.b_2 nav = this.navigator;
      if(nav != null) {
         ViewGroup container = nav.b;
         if(container != null) {
            View child = container.getChildAt(index);
            if(child instanceof j4.b_2) {
               ((j4.b_2)child).getClass();
            }

            // Scroll the selected title into view
            if(!nav.g && !nav.k && nav.a != null) {
               ArrayList positions = nav.p;
               if(positions.size() > 0) {
                  // The index is clamped to the last known position; for example, with 5
                  // positions, index 7 uses entry 4.
                  l4.a_2 position = (l4.a_2)positions.get(Math.min(positions.size() - 1, index));
                  if(nav.h) {
                     int left = position.a;
                     // Centring mode: the title's middle is placed at fraction i of the container
                     // width. For example, left 300, width 100, container 400 and i 0.5 give 300 +
                     // 50 - 200 = 150. The flag j picks a smooth or an instant scroll.
                     float scrollTo = position.a() / 2 + left - nav.a.getWidth() * nav.i;
                     if(nav.j) {
                        nav.a.smoothScrollTo((int)scrollTo, 0);
                     } else {
                        nav.a.scrollTo((int)scrollTo, 0);
                     }
                  } else {
                     int scrollX = nav.a.getScrollX();
                     int left = position.a;
                     // Minimal scrolling instead: a title cut off on the left is aligned to the
                     // left edge. One cut off on the right has its right end aligned to the right
                     // edge; for example, scrollX 0, width 400 and right 520 scroll to 120.
                     if(scrollX > left) {
                        if(nav.j) {
                           nav.a.smoothScrollTo(left, 0);
                        } else {
                           nav.a.scrollTo(left, 0);
                        }
                     } else {
                        int visibleRight = nav.getWidth() + nav.a.getScrollX();
                        int right = position.c;
                        if(visibleRight < right) {
                           if(nav.j) {
                              nav.a.smoothScrollTo(right - nav.getWidth(), 0);
                           } else {
                              nav.a.scrollTo(right - nav.getWidth(), 0);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The selected index is marked as not deselected, which undoes any earlier
      // dispatchDeselected for it.
      this.deselectedItems.put(index, false);
   }
}
