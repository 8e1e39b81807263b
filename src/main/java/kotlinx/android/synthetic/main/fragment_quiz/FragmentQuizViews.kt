// View accessors for layout fragment_quiz, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_quiz

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quaderel.kongresmeblarstwa.R

val Fragment.quiz_viewpager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.quiz_viewpager)!!
