/*
 * Shows a full-screen, frameless dialog whose title, body, button labels and image or Lottie
 * animation all come from the fragment's arguments bundle. User actions leave it through three
 * PublishSubjects, one per button and one for cancellation; these do not replay, so only
 * subscribers present at the moment of an event receive it. onCreateView strips the title and
 * background and turns off cancelling, onStart stretches the window, and onViewCreated fills the
 * lazily resolved views.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cars.ship.epod.mobile.R
import com.airbnb.lottie.LottieAnimationView
import android.text.Html
import rx.subjects.PublishSubject
import unnamed.setOnClick as onClick

class FancyFullScreenDialog : DialogFragment() {

    private val titleView by lazyFragmentView<TextView>(R.id.title)
    private val contentView by lazyFragmentView<TextView>(R.id.content)
    private val animatedImageView by lazyFragmentView<LottieAnimationView>(R.id.animated_image)
    private val imageView by lazyFragmentView<ImageView>(R.id.image)
    private val primaryButton by lazyFragmentView<Button>(R.id.button1)
    private val secondaryButton by lazyFragmentView<Button>(R.id.button2)

    /**
     * Each click emits true; the value carries no other information.
     */
    val primaryClickSubject = PublishSubject.create<Boolean>()
    val secondaryClickSubject = PublishSubject.create<Boolean>()
    val cancelSubject = PublishSubject.create<Boolean>()

    override fun onCancel(dialog: DialogInterface) {
        this.cancelSubject.onNext(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling off, back presses and outside touches no longer cancel the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        return inflater.inflate(R.layout.dialog_fancy_full_screen, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The size is set here, once the dialog window is shown, so it fills the screen instead of
        // wrapping the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments

        // A missing title or content falls back to an empty string, leaving the TextView blank.
        titleView.text = Html.fromHtml(arguments?.getString("ARGUMENT_TITLE") ?: "", 63)
        contentView.text = Html.fromHtml(arguments?.getString("ARGUMENT_CONTENT") ?: "", 63)

        secondaryButton.onClick {
            secondaryClickSubject.onNext(true)
        }
        secondaryButton.text = arguments?.getString("ARGUMENT_BUTTON_PRIMARY_TEXT") ?: ""

        primaryButton.onClick {
            primaryClickSubject.onNext(true)
        }
        primaryButton.text = arguments?.getString("ARGUMENT_BUTTON_PRIMARY_TEXT") ?: ""
        // When a secondary label is present, it replaces the text just set on secondaryButton.
        arguments?.getString("ARGUMENT_BUTTON_SECONDARY_TEXT")?.let {
            secondaryButton.text = it
        } ?: run {
            // Without a secondary label only one button stays, so re-space it
            secondaryButton.hideView()
            val left = 56.dpToPixelsInt()
            val top = 46.dpToPixelsInt()
            val right = 56.dpToPixelsInt()
            val bottom = 32.dpToPixelsInt()
            val layoutParams = primaryButton.layoutParams
            // The margins are applied only with margin-aware params; otherwise the button keeps
            // its layout.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(left, top, right, bottom)
                primaryButton.requestLayout()
            }
        }

        // Bundle.getInt gives 0 for a missing key, so this block runs whenever arguments exist,
        // and 0 means no icon. It always hides the animation, which the next block may show again.
        arguments?.getInt("ARGUMENT_ICON_RES")?.let {
            if (it == 0) {
                imageView.hideView()
            } else {
                imageView.setViewVisible()
                imageView.setImageResource(it)
            }
            animatedImageView.hideView()
        }

        // Runs after the icon block, so the animation wins. With both ids non-zero, the image is
        // hidden and only the animation shows; with animation 0 and an icon set, the icon stays
        // visible.
        arguments?.getInt("ARGUMENT_ANIMATION_RES")?.let {
            if (it == 0) {
                animatedImageView.hideView()
            } else {
                animatedImageView.setViewVisible()
                animatedImageView.setAnimation(it)
                imageView.hideView()
            }
        }
    }
}
