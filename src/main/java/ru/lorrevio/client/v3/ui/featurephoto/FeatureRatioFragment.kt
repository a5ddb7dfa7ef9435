/*
 * Shows a ratio value in a ticker, a description whose plural form depends on that ratio, and a
 * button that passes clicks to the presenter. The ratio arrives through the fragment arguments set
 * by createWithRatio. When a result comes back for request code 10021, the fragment gives the host
 * activity a result intent flagged through FeatureRatioActivity.Extras and finishes it.
 */
package ru.lorrevio.client.v3.ui.featurephoto

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3FeatureRatioBinding
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioViewPresenter
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioView
import unnamed.RemoteConfig
import java.math.BigDecimal

class FeatureRatioFragment : MvpSupportV2Fragment<IFeatureRatioViewPresenter>(),
    IFeatureRatioView {

    companion object {

        private val TAG: String = FeatureRatioFragment::class.java.simpleName
        private const val EXTRA_RATIO = "extra_ratio"

        @JvmStatic
        fun newInstance(ratio: Double?) = createWithRatio(ratio)

        fun createWithRatio(ratio: Double?): FeatureRatioFragment {
            val fragment = FeatureRatioFragment()
            val bundle = Bundle()
            // A null ratio leaves the key out, and reading it back later with getDouble then
            // yields 0.0.
            ratio?.let {
                bundle.putDouble(EXTRA_RATIO, it)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun getTag() = TAG

    }

    /**
     * Set only between onCreateView and onDestroyView, then cleared so the fragment does not hold
     * on to the destroyed view.
     */
    private var binding: FragmentV3FeatureRatioBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10021) {
            val intent = Intent()
            FeatureRatioActivity.Extras.putResult(intent, true)
            activity?.setResult(resultCode, intent)
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentV3FeatureRatioBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Null only when the arguments are missing. A missing key reads as 0.0.
        val ratio = arguments?.getDouble(EXTRA_RATIO)

        binding.tickerviewCount.setText(ratio.toString(), true)

        // Plural count: first decimal digit of the ratio when enabled, otherwise its integer part
        val ratioInt = if (ratio != null) {
            if (RemoteConfig.getInstance().isFractionalRatioEnabled()) {
                // Example: 2.57 leaves a remainder of 0.57, which shifts to 5.7 and truncates to
                // 5, so the plural count is 5. 3.0 gives 0 here, so the count falls back to 3.
                val fl = BigDecimal.valueOf(ratio).remainder(BigDecimal.ONE).let { r -> r.movePointRight(1).toInt() }
                if (fl == 0) {
                    ratio.toInt()
                } else {
                    fl
                }
            } else {
                ratio.toInt()
            }
        } else {
            0
        }

        // The count picks the plural form, and the ratio itself is the format argument.
        val plurals = activity?.resources?.getQuantityString(R.plurals.times_text, ratioInt, ratio)

        binding.txtDescription.text = String.format(activity?.resources?.getString(R.string.feature_ratio_text) ?: "", plurals)

        binding.btnBuyMore.setOnClickListener {
            presenter.onFeaturedPhotosPromoClick()
        }
    }

}
