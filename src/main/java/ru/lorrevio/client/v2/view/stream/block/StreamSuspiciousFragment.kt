/*
 * Shows a full-screen block for a suspicious stream, with a close button that finishes the hosting
 * activity. The layout is inflated in onCreateView. onViewCreated then applies the
 * picture-in-picture layout once and wires the close button, and onPictureInPictureModeChanged
 * applies the layout again each time the mode flips. In picture-in-picture only the pip_content
 * text is visible; otherwise the title, image and description show and pip_content is hidden.
 */
package ru.lorrevio.client.v2.view.stream.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.isInPip
import ru.lorrevio.client.v2.view.show

class StreamSuspiciousFragment : Fragment() {

    companion object {
        @JvmStatic
        val TAG: String = StreamSuspiciousFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = StreamSuspiciousFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stream_suspicious_block, container, false)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        updatePipLayout()
    }

    /**
     * Every branch uses requireView, which throws if no view exists, so this only works between
     * onCreateView and onDestroyView.
     */
    fun updatePipLayout() {
        if (activity?.isInPip() == true) {
            requireView().findViewById<TextView>(R.id.title).hide()
            requireView().findViewById<ImageView>(R.id.image).hide()
            requireView().findViewById<TextView>(R.id.description).hide()
            requireView().findViewById<AppCompatTextView>(R.id.pip_content).show()
        } else {
            requireView().findViewById<TextView>(R.id.title).show()
            requireView().findViewById<ImageView>(R.id.image).show()
            requireView().findViewById<TextView>(R.id.description).show()
            requireView().findViewById<AppCompatTextView>(R.id.pip_content).hide()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updatePipLayout()
        view.findViewById<ImageView>(R.id.close)
            .setOnClickListener {
                closeFragment()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun closeFragment() {
        activity?.finish()
    }

    /**
     * Always reports the back press as handled, because closing finishes the whole activity rather
     * than popping this fragment.
     */
    fun onBackPressed(): Boolean {
        closeFragment()
        return true
    }
}
