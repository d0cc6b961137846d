/*
 * View helpers build ViewPager2 adapters over a fixed fragment list, give an EditText a
 * text-change callback, and forward ViewPager2 page events to a MagicIndicator. The adapter
 * helpers replace any existing adapter. The listener helpers add a new listener on every call, so
 * calling one twice registers it twice.
 */
package com.dalrevex.modulecommon.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Passing a fragment ties the pages' lifecycle to that fragment; the activity variant below ties
 * it to the activity instead.
 */
fun ViewPager2.bindFragments(fragment: Fragment, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the list's own instance for each position rather than building a new one.
            return fragments[position]
        }
    }
}

fun ViewPager2.bindFragmentActivity(fragmentActivity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}

fun EditText.addAfterTextChanged(afterTextChanged: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Editable is nullable here, so a null s reaches the callback as the text "null".
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun MagicIndicator.bindViewPager(viewPager: ViewPager2, onPageSelected: ((tabIndex: Int) -> Unit)? = null) {
    // Each ViewPager2 callback is passed on to the indicator so its tabs follow swipes;
    // onPageSelected also reports the new index to the optional callback.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager.onPageSelected(position)
            onPageSelected?.invoke(position)
        }
    })
}
