/*
 * Acts as a multi-role helper whose integer kind and untyped target and payload are read
 * differently by each role. For image screens, a() starts a Picasso request or a layout listener
 * chosen by kind, and the Picasso onSuccess callback runs that screen's follow-up, such as scroll
 * setup or padding. As a StackFilter, filter() trims traces using the filters in target and a
 * LayoutManagerWrapper in payload, with kind as the size limit. The companion's inflateColor
 * parses an XML color resource into either a gradient shader holder or a ColorStateList holder,
 * and setState keeps the list's current color in kind.
 */
package app.tasks2

import adapters.ItemViewHolder
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Xml
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import booking.BookingLogoCallback
import pelravan.PelraVanLogoCallback
import camera.CameraSourceBuilder
import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment
import com.quaderel.app.ui.global.joinevent.JoinEventActivity
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.ortiz.touchview.TouchImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import joinevent.PostponedTransitionLayoutListener
import layout.LayoutManagerWrapper
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import partners.PartnerItem
import privario.PrivaRioImageCallback
import stacktrace.StackFilter
import styleable.ColorStyleable
import transform.AvatarTransformation
import treasureonboarding.TreasureOnboardingImageCallback
import treasureprizes.TreasurePrizesLogoCallback
import util.DbUtil
import venues.VenueHeaderImageCallback
import views.ViewUtils
import java.io.IOException
import java.util.ArrayList

// kind selects the image callback behaviour, holds the current color of a color state list,
// or the maximum stack size when filtering stack traces.
class ColorSourceTask(var kind: Int, val target: Any?, val payload: Any?) :
    StackFilter,
    Callback {

    /**
     * Stack-filter form: kind 1024 is the size limit, target holds the given filters, and payload
     * holds a LayoutManagerWrapper built with 1024 and 1, which filter() applies last.
     */
    constructor(vararg filters: StackFilter) : this(1024, filters, LayoutManagerWrapper(1024, 1))

    /**
     * Dispatches on kind and casts target and payload to the types that kind expects, so a
     * mismatched pairing fails with a ClassCastException. Kinds 1, 2, 4, 6, 7 and 8 share one
     * recipe: load the attachment's fullSizeUrl, pass 0 and 450dp in pixels to creator.b.a, give
     * the triangle placeholder to g and b, and deliver into the dialog's cached image view with a
     * screen-specific callback.
     */
    override fun a() {
        when (kind) {
            0 -> {
                val picasso: Picasso = Picasso.get()
                // image is forced non-null with !!, so a model without an image throws before any
                // request is made.
                val image: AttachmentDomainModel? = (payload as AudioVisualDomainModel).image
                val creator: RequestCreator = picasso.load(image!!.url)
                creator.b.e = true
                creator.d = true
                creator.g(R.drawable.placeholder_photo_triangles)
                creator.b(R.drawable.placeholder_photo_triangles)
                creator.into((this.target as TouchImageView?) as ImageView, null)
            }

            1 -> {
                val creator: RequestCreator = Picasso.get().load((payload as AttachmentDomainModel).fullSizeUrl)
                val height: Int = ViewUtils.dpToPx(450)
                creator.b.a(0, height)
                creator.g(R.drawable.placeholder_photo_triangles)
                creator.b(R.drawable.placeholder_photo_triangles)
                val dialog: BookingOnBoardingDialogFragment = this.target as BookingOnBoardingDialogFragment
                creator.into(
                    dialog.findCachedViewById(R.id.booking_logo_image_view) as ImageView?,
                    BookingLogoCallback(dialog, 0)
                )
            }

            2 -> {
                val creator: RequestCreator = Picasso.get().load((payload as AttachmentDomainModel).fullSizeUrl)
                val height: Int = ViewUtils.dpToPx(450)
                creator.b.a(0, height)
                creator.g(R.drawable.placeholder_photo_triangles)
                creator.b(R.drawable.placeholder_photo_triangles)
                val pelraVanOnBoardingDialogFragment: PelraVanOnBoardingDialogFragment =
                    this.target as PelraVanOnBoardingDialogFragment
                creator.into(
                    pelraVanOnBoardingDialogFragment.findCachedViewById(R.id.business_matching_logo_image_view) as ImageView?,
                    PelraVanLogoCallback(pelraVanOnBoardingDialogFragment, 0)
                )
            }

            3 -> {
                // For kind 3 the roles are swapped: target carries the avatar URL, and payload
                // carries the fragment whose PersonView hosts the avatar image view.
                val creator: RequestCreator = Picasso.get().load(this.target as String?)
                // AvatarTransformation is attached through h, and no callback is passed to into.
                creator.h(AvatarTransformation())
                creator.into(
                    ((payload as BralaVoThreadFragment).findCachedViewById(R.id.thread_avatar_layout) as PersonView)
                        .findCachedViewById(R.id.avatar_image_view) as ImageView?,
                    null
                )
            }

            4 -> {
                val creator: RequestCreator = Picasso.get().load((payload as AttachmentDomainModel).fullSizeUrl)
                val height: Int = ViewUtils.dpToPx(450)
                creator.b.a(0, height)
                creator.g(R.drawable.placeholder_photo_triangles)
                creator.b(R.drawable.placeholder_photo_triangles)
                val dialogFragment: PrivaRioOnBoardingDialogFragment =
                    this.target as PrivaRioOnBoardingDialogFragment
                creator.into(
                    dialogFragment.findCachedViewById(R.id.photo_booth_onboarding_image_view) as ImageView?,
                    PrivaRioImageCallback(dialogFragment, 0)
                )
            }

            // Kind 5 starts nothing here; its work happens only in onSuccess.
            5 -> {
            }

            6 -> {
                val creator: RequestCreator = Picasso.get().load((payload as AttachmentDomainModel).fullSizeUrl)
                val height: Int = ViewUtils.dpToPx(450)
                creator.b.a(0, height)
                creator.g(R.drawable.placeholder_photo_triangles)
                creator.b(R.drawable.placeholder_photo_triangles)
                val treasureHuntOnboardingDialog: TreasureHuntOnboardingDialog =
                    this.target as TreasureHuntOnboardingDialog
                creator.into(
                    treasureHuntOnboardingDialog.findCachedViewById(R.id.treasure_onboarding_image_view) as ImageView?,
                    TreasureOnboardingImageCallback(treasureHuntOnboardingDialog, 0)
                )
            }

            7 -> {
                val creator: RequestCreator = Picasso.get().load((payload as AttachmentDomainModel).fullSizeUrl)
                val height: Int = ViewUtils.dpToPx(450)
                creator.b.a(0, height)
                creator.g(R.drawable.placeholder_photo_triangles)
                creator.b(R.drawable.placeholder_photo_triangles)
                val treasureHuntPrizesDialog: TreasureHuntPrizesDialog =
                    this.target as TreasureHuntPrizesDialog
                creator.into(
                    treasureHuntPrizesDialog.findCachedViewById(R.id.treasure_prizes_logo_image_view) as ImageView?,
                    TreasurePrizesLogoCallback(treasureHuntPrizesDialog, 0)
                )
            }

            8 -> {
                val venueDetailsDialogFragment: VenueDetailsDialogFragment =
                    this.target as VenueDetailsDialogFragment
                // Unlike the other dialog kinds, kind 8 first checks that the header image view
                // exists, so nothing is loaded when it is absent.
                if (venueDetailsDialogFragment.findCachedViewById(R.id.venue_details_header_image_view) as ImageView? != null) {
                    val creator: RequestCreator = Picasso.get().load((payload as AttachmentDomainModel).fullSizeUrl)
                    val height: Int = ViewUtils.dpToPx(450)
                    creator.b.a(0, height)
                    creator.g(R.drawable.placeholder_photo_triangles)
                    creator.b(R.drawable.placeholder_photo_triangles)
                    creator.into(
                        venueDetailsDialogFragment.findCachedViewById(R.id.venue_details_header_image_view) as ImageView?,
                        VenueHeaderImageCallback(venueDetailsDialogFragment, 0)
                    )
                }
            }

            9 -> {
                // Kind 9 loads nothing. It registers a PostponedTransitionLayoutListener with mode
                // 0 on the payload view's tree observer, and onSuccess registers another one with
                // mode 1.
                val view: ImageView = payload as ImageView
                val joinActivity: JoinEventActivity = this.target as JoinEventActivity
                view.getViewTreeObserver().addOnGlobalLayoutListener(PostponedTransitionLayoutListener(view, joinActivity, 0))
            }

            else -> {
                // Any other kind treats target as an ItemViewHolder and payload as a PartnerItem;
                // the view is looked up by id in containerView, and a missing view skips the load.
                val view: ImageView? = (this.target as ItemViewHolder).containerView
                    .findViewById<ImageView?>(R.id.partner_logo_image_view)
                if (view != null) {
                    val partner: PartnerItem = payload as PartnerItem
                    val picasso: Picasso = Picasso.get()
                    val logo: AttachmentDomainModel? = partner.logo
                    // The partner's logo may be null, in which case null is passed to load.
                    val creator: RequestCreator = picasso.load(logo?.thumbnailUrl)
                    creator.g(R.drawable.placeholder_photo_triangles)
                    creator.b(R.drawable.placeholder_photo_triangles)
                    creator.into(view, null)
                }
            }
        }
    }

    /**
     * Returns the input unchanged when it already has at most kind entries (1024 for the vararg
     * constructor). Otherwise stack is replaced by each filter's result in turn until a result
     * fits within kind, and a result still longer than kind is finally passed through payload's
     * LayoutManagerWrapper.
     */
    override fun filter(origStack: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (origStack.size <= kind) {
            return origStack
        }

        var stack: Array<StackTraceElement?> = origStack
        // The limit is checked before each filter, so once a result has kind entries or fewer, the
        // remaining filters are not called.
        for (filter in this.target as Array<StackFilter?>) {
            if (stack.size <= kind) {
                return stack
            }
            stack = filter!!.filter(origStack)
        }

        if (stack.size > kind) {
            stack = (payload as LayoutManagerWrapper).filter(stack)
        }

        return stack
    }

    /**
     * Needs a null target and a payload that is a stateful ColorStateList. The selector branch of
     * inflateColor builds exactly that shape, while the gradient branch puts its shader in target
     * and so yields false.
     */
    fun isStateful(): Boolean {
        return this.target == null && payload != null && (payload as ColorStateList).isStateful
    }

    /**
     * Resolves the color for stateSet, falling back to the list's default color, and stores it in
     * kind. It returns true only when kind actually changes; for example, if kind already holds
     * the resolved color, the result is false. Instances that are not stateful always return
     * false.
     */
    fun setState(stateSet: IntArray?): Boolean {
        if (isStateful()) {
            val newColor: Int = (payload as ColorStateList?)!!.getColorForState(stateSet, (payload as ColorStateList?)!!.getDefaultColor())
            if (newColor != kind) {
                kind = newColor
                return true
            }
        }
        return false
    }

    /**
     * Runs after a finished load, dispatched on the same kind as a(); kind 3 and kinds above 9
     * have no branch and do nothing.
     */
    override fun onSuccess() {
        when (kind) {
            0 -> (this.target as TouchImageView).findViewById<TouchImageView?>(R.id.item_audio_visual_viewer_photo_image_view)

            1 -> {
                val dialog: BookingOnBoardingDialogFragment = this.target as BookingOnBoardingDialogFragment
                dialog.setupScrollLayoutListener()
            }

            2 -> {
                val pelraVanOnBoardingDialogFragment: PelraVanOnBoardingDialogFragment =
                    this.target as PelraVanOnBoardingDialogFragment
                pelraVanOnBoardingDialogFragment.setupScrollLayoutListener()
            }

            4 -> {
                val dialogFragment: PrivaRioOnBoardingDialogFragment =
                    this.target as PrivaRioOnBoardingDialogFragment
                dialogFragment.setupScrollListener()
            }

            // Pads the RecyclerView's bottom by the header's height at the time of the call, then
            // asks ViewUtils to lay the header out again.
            5 -> {
                val recyclerView: RecyclerView = this.target as RecyclerView
                val headerLayout: ConstraintLayout = payload as ConstraintLayout
                recyclerView.setPadding(0, 0, 0, headerLayout.getHeight())
                ViewUtils.requestLayout(headerLayout)
            }

            6 -> {
                val treasureHuntOnboardingDialog: TreasureHuntOnboardingDialog =
                    this.target as TreasureHuntOnboardingDialog
                treasureHuntOnboardingDialog.adjustScrollOnLayout()
            }

            7 -> {
                val treasureHuntPrizesDialog: TreasureHuntPrizesDialog =
                    this.target as TreasureHuntPrizesDialog
                treasureHuntPrizesDialog.watchScrollLayout()
            }

            8 -> {
                val venueDetailsDialogFragment: VenueDetailsDialogFragment =
                    this.target as VenueDetailsDialogFragment
                venueDetailsDialogFragment.setupScrollView()
            }

            // Marks the activity's header image as disabled before registering the mode-1
            // listener; payload is forced non-null with !!.
            9 -> {
                val joinActivity: JoinEventActivity = this.target as JoinEventActivity
                joinActivity.headerImageDisabled = true
                val view: ImageView? = payload as ImageView?
                view!!.getViewTreeObserver().addOnGlobalLayoutListener(PostponedTransitionLayoutListener(view, joinActivity, 1))
            }
        }
    }

    companion object {
        @Throws(
            IOException::class,
            XmlPullParserException::class
        )
        @JvmStatic
        fun inflateColor(r: Resources, parserResId: Int, theme: Resources.Theme?): ColorSourceTask {
            // The parser is closed in the finally block on every exit, including thrown
            // exceptions.
            val parser: XmlResourceParser = r.getXml(parserResId)
            try {
                val attrs: AttributeSet = Xml.asAttributeSet(parser)

                var type: Int
                // Skips every event before the first start tag; reaching END_DOCUMENT first ends
                // the loop and leads to the exception below.
                while ((parser.next().also { type = it }) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                    // Seek parser to start tag.
                }
                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }

                // The root tag decides the result: gradient builds a shader, selector builds a
                // ColorStateList, and any other tag throws.
                val name: String = parser.getName()

                if (name == GRADIENT) {
                    val tagName: String = parser.getName()
                    if (tagName != GRADIENT) {
                        throw XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName)
                    }

                    // Root attributes are read against the gradient styleable, and each DbUtil
                    // read receives the attribute name, a styleable index and a default value.
                    val a: TypedArray = DbUtil.obtainAttributes(
                        r, theme, attrs,
                        ColorStyleable.gradient
                    )

                    var startX: Float = DbUtil.readFloat(
                        a, parser, "startX",
                        8, 0f
                    )
                    var startY: Float = DbUtil.readFloat(
                        a, parser, "startY",
                        9, 0f
                    )
                    var endX: Float = DbUtil.readFloat(
                        a, parser, "endX",
                        10, 0f
                    )
                    var endY: Float = DbUtil.readFloat(
                        a, parser, "endY",
                        11, 0f
                    )
                    var centerX: Float = DbUtil.readFloat(
                        a, parser, "centerX",
                        3,
                        0f
                    )
                    val centerY: Float = DbUtil.readFloat(
                        a, parser, "centerY",
                        4, 0f
                    )
                    var type: Int = DbUtil.readInt(
                        a, parser, "type",
                        2, GradientDrawable.LINEAR_GRADIENT
                    )
                    // Each color is read from a only when hasAttribute finds it on the tag,
                    // otherwise it is 0; hasCenterColor is kept separately to choose between two
                    // and three colors later.
                    val startColor: Int =
                        if ((DbUtil.hasAttribute(parser, "startColor"))) a.getColor(
                            0,
                            0
                        ) else 0
                    val hasCenterColor: Boolean = DbUtil.hasAttribute(parser, "centerColor")

                    val centerColor: Int =
                        if ((DbUtil.hasAttribute(parser, "centerColor"))) a.getColor(
                            7,
                            0
                        ) else 0
                    val endColor: Int =
                        if ((DbUtil.hasAttribute(parser, "endColor"))) a.getColor(
                            1,
                            0
                        ) else 0
                    val tileMode: Int = DbUtil.readInt(
                        a, parser, "tileMode",
                        6, Shader.TileMode.CLAMP.ordinal
                    )
                    val gradientRadius: Float = DbUtil.readFloat(
                        a, parser, "gradientRadius",
                        5, 0f
                    )
                    // a is recycled once all root attributes are read, before the child items are
                    // walked.
                    a.recycle()

                    // Direct children of the root sit at innerDepth. The loop stops at
                    // END_DOCUMENT or at an END_TAG shallower than innerDepth, which is the root's
                    // own closing tag, and it skips deeper tags and non-start events.
                    val innerDepth: Int = parser.getDepth() + 1
                    val colors: MutableList<Int> = ArrayList<Int>(20)
                    val offsets: MutableList<Float> = ArrayList<Float>(20)

                    while (true) {
                        val next: Int = parser.next()
                        val deep: Int = parser.getDepth()
                        if (next == XmlPullParser.END_DOCUMENT || (deep < innerDepth && next == XmlPullParser.END_TAG)) {
                            break
                        }
                        if (deep > innerDepth || next != XmlPullParser.START_TAG) {
                            continue
                        }
                        // Each direct item child must carry both a color and an offset, or
                        // inflation aborts with an exception; child tags with other names are
                        // ignored.
                        if (parser.getName() == "item") {
                            val attrArray: IntArray =
                                ColorStyleable.item
                            val ta: TypedArray = DbUtil.obtainAttributes(
                                r, theme, attrs,
                                attrArray
                            )

                            val hasColor: Boolean = ta.hasValue(
                                0
                            )
                            val hasOffset: Boolean = ta.hasValue(
                                1
                            )
                            if (hasColor && hasOffset) {
                                val color: Int = ta.getColor(
                                    0,
                                    0
                                )
                                val offset: Float =
                                    ta.getFloat(1, 0f)

                                ta.recycle()

                                // colors and offsets grow together, so index i in each list
                                // belongs to the same item.
                                colors.add(color)
                                offsets.add(offset)
                            } else {
                                throw XmlPullParserException(
                                    parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                                )
                            }
                        }
                    }

                    // Item children take precedence: with at least one item, the start, center and
                    // end colors are ignored. Without items, a present centerColor gives three
                    // colors (start, center, end), otherwise two; for example, setting only
                    // startColor and endColor yields two colors.
                    var colorArrays: CameraSourceBuilder? =
                        if (colors.size > 0) CameraSourceBuilder(colors, offsets) else null

                    colorArrays = colorArrays ?: (if (hasCenterColor) CameraSourceBuilder(
                        startColor,
                        centerColor,
                        endColor
                    ) else CameraSourceBuilder(startColor, endColor))
                    val colorsArray: IntArray = colorArrays.colors as IntArray
                    // If stopsArray is null, Android's gradient shaders spread the colors evenly.
                    val stopsArray: FloatArray? = colorArrays.offsets as FloatArray?

                    val shader: Shader?
                    when (type) {
                        GradientDrawable.RADIAL_GRADIENT -> {
                            // A radius of 0 or less aborts radial inflation with an exception.
                            if (gradientRadius <= 0) {
                                throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with " + "radial type")
                            }
                            shader = RadialGradient(
                                centerX, centerY, gradientRadius, colorsArray, stopsArray,
                                tileModeFromInt(tileMode)
                            )
                        }

                        // SweepGradient takes no tile mode, so tileMode has no effect for this
                        // type.
                        GradientDrawable.SWEEP_GRADIENT -> {
                            shader = SweepGradient(centerX, centerY, colorsArray, stopsArray)
                        }

                        else -> {
                            // Every other type value, including unknown ones, gives a linear
                            // gradient from (startX, startY) to (endX, endY).
                            shader = LinearGradient(
                                startX, startY, endX, endY, colorsArray, stopsArray,
                                tileModeFromInt(tileMode)
                            )
                        }
                    }

                    // Gradient results carry kind 0, the shader in target and no payload, so
                    // isStateful reports false for them.
                    return ColorSourceTask(0, shader, null)
                } else if (name == "selector") {
                    // For a selector, kind starts as the list's default color and payload holds
                    // the list, which is the shape isStateful and setState expect.
                    val colors: ColorStateList = DbOpenHelper.inflateSelector(r, parser, attrs, theme)
                    return ColorSourceTask(
                        colors.getDefaultColor(),
                        null,
                        colors
                    )
                } else {
                    throw XmlPullParserException(
                        parser.getPositionDescription() + ": unsupported complex color tag " + name
                    )
                }
            } finally {
                parser.close()
            }
        }

        /**
         * Converts a tile mode constant into a Shader.TileMode. Unknown values map to
         * `Shader.TileMode.CLAMP`.
         *
         * @param tileMode A tile mode constant
         *
         * @return A shader tile mode instance
         */
        private fun tileModeFromInt(tileMode: Int): Shader.TileMode {
            // The default passed for tileMode above is CLAMP.ordinal, which is 0 and maps back to
            // CLAMP; for example, 2 gives MIRROR.
            return when (tileMode) {
                0 -> Shader.TileMode.CLAMP
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }
        }

        /**
         * Tag name matched against the root element in inflateColor.
         */
        private const val GRADIENT: String = "gradient"
    }
}
