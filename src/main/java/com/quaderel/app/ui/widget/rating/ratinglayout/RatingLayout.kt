/*
 * Shows a session's average rating, review count and a rate action, or replaces them with a
 * not-available message. The constructor wires four child views to the single onRateSessionClicked
 * callback, which callers set directly or through the lambda overload of setOnClickListener. Once
 * setupUnavailableRating runs, a flag makes later setRating calls do nothing, and nothing here
 * clears it.
 */
package com.quaderel.app.ui.widget.rating.ratinglayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import kotlinx.android.synthetic.main.layout_rating.view.*
import viewutils.hide
import viewutils.invisible
import viewutils.show

class RatingLayout : RelativeLayout {
  companion object {

    const val INITIAL_STATE = 0
  }

  /**
   * Invoked with a safe call, so clicks do nothing while this is null.
   */
  var onRateSessionClicked: (() -> Unit)? = null
  private var isRatingUnavailable = false

  constructor(context: Context, attributeSet: AttributeSet) : super(
      context, attributeSet) {

    val parentView: View = inflate(context, R.layout.layout_rating, this)

    // The arrow, review count, bar and button text all start the same rate action.
    parentView.rating_arrow_button.setOnClickListener { onRateSessionClicked?.invoke() }
    parentView.rating_reviews_text_view.setOnClickListener { onRateSessionClicked?.invoke() }
    parentView.rating_bar.setOnClickListener { onRateSessionClicked?.invoke() }
    parentView.rating_button_text_view.setOnClickListener { onRateSessionClicked?.invoke() }
  }


  fun setEventColors(eventColors: EventColorsDomainModel) {
    // Color.parseColor throws IllegalArgumentException if the main color string cannot be parsed.
    val color = Color.parseColor(eventColors.mainColor)

    rating_button_text_view.setTextColor(color)
    rating_arrow_button.setColorFilter(color)
  }

  /**
   * Overload taking a Kotlin lambda; it only stores the callback and leaves View's own click
   * listener alone.
   */
  fun setOnClickListener(onClickListener: () -> Unit) {
    onRateSessionClicked = onClickListener
  }

  fun setRating(averageRatingAgenda: AverageRatingAgenda) {
    if (isRatingUnavailable) return

    rating_arrow_button.show()
    rating_button_text_view.show()

    val average = averageRatingAgenda.averageRating
    // A session with no average hides the bar but still shows the review count and rate button; an
    // average of 4.5 sets the bar to 4.5f.
    if (average == null) {
      rating_bar.hide()
    } else {
      rating_bar.show()
      rating_bar.rating = average.toFloat()
    }

    setReviewsNumber(averageRatingAgenda.reviewsCount)
  }

  fun setReviewsNumber(reviews: Int) {
    // The count is put into the format placeholder of the reviews string resource, using the
    // default locale.
    rating_reviews_text_view.text = String.format(resources.getString(R.string.reviews_uppercase), reviews)
  }

  /**
   * Hides the rating controls, shows the "Not available yet" TextView with the given text
   * and removes the rate click callback.
   */
  fun setupUnavailableRating(rationalizationString: String) {
    // Makes every later setRating call return early, so the hidden controls stay hidden.
    isRatingUnavailable = true

    rating_not_available_yet_text_view.show()
    rating_not_available_yet_text_view.text = rationalizationString

    rating_reviews_text_view.invisible()
    rating_bar.invisible()
    rating_arrow_button.invisible()
    rating_button_text_view.invisible()
    onRateSessionClicked = null
  }
}
