/*
 * Forwards ViewPager page events to the navigator stored in the indicator's field a, casting it to
 * i4.b_2. Every callback does nothing while no navigator is attached. The scroll state is written
 * into the navigator's f only when its e_3 is non-null.
 */
package indicator.pager;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {
   public final MagicIndicator indicator;

   public MagicIndicatorPageListener(MagicIndicator indicator) {
      this.indicator = indicator;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      g4.a_2 pagerNavigator = this.indicator.a;
      if(pagerNavigator != null) {
         i4.b_2 navigator = (i4.b_2)pagerNavigator;
         if(navigator.e_3 != null) {
            navigator.f.scrollState = state;
         }

      }
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      g4.a_2 pagerNavigator = this.indicator.a;
      // The offset is passed before the position, the reverse of the listener's argument order.
      if(pagerNavigator != null) {
         ((i4.b_2)pagerNavigator).b(positionOffset, position);
      }

   }

   @Override
   public final void onPageSelected(int position) {
      g4.a_2 pagerNavigator = this.indicator.a;
      if(pagerNavigator != null) {
         ((i4.b_2)pagerNavigator).c(position);
      }

   }
}
