/*
 * A base dialog for the SDK that lazily resolves FileUtils and ViewFabric from the service locator
 * on first access. It keeps the Context it was attached to and dismisses itself in onCreate when
 * the SDK has not been initialized.
 */
package edna.chatcenter.ui.visual.fragments

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.ui.visual.core.ChatCenterUI
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric

internal abstract class BaseDialogFragment : DialogFragment() {
	val fileUtils: FileUtils by lazy {
		LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
	}

	val viewFabric: ViewFabric by lazy {
		LocatorContext.locator.resolveInstance(ViewFabric::class).instance as ViewFabric
	}

	/**
	 * Assigned in onAttach, so reading it before attach throws.
	 */
	lateinit var dialogContext: Context

	override fun onAttach(context: Context) {
		super.onAttach(context)
		dialogContext = context
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without SDK initialization the dialog is removed.
		if (!ChatCenterUI.isSdkInitialized)
			dismissAllowingStateLoss()
	}
}
