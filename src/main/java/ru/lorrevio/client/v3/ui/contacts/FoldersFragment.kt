/*
 * Shows a pickable list of folders with a selection mode for removing them. The adapter is created
 * in onCreate, attached to the RecyclerView in onViewCreated, and fed by LiveData observers
 * registered in onActivityCreated. Visible folders become the adapter's items, the action-mode
 * flag switches the adapter's selection display, and canDeleteFolders swaps the toolbar menu.
 * Picking a folder changes it on the view model and dismisses the screen, while the remove button
 * opens a delete dialog. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.util.ActionMode as ActionModeHelper
import unnamed.Folder
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersActionBarViewModel
import ru.lorrevio.client.v2.view.adapters.folders.FoldersAdapter
import unnamed.FoldersBinding
import ru.lorrevio.client.v3.mvp.contacts.model.IFoldersActionBarViewModel

class FoldersFragment :
    MvpFragment(),
    FoldersAdapter.ClickCallback {

    /**
     * Nullable and cleared in onDestroyView so the fragment does not hold views after they are
     * destroyed.
     */
    private var binding: FoldersBinding? = null
    private lateinit var foldersAdapter: FoldersAdapter
    /**
     * Assigned only when initActionMode finds both the action container and a toolbar; reading it
     * otherwise throws UninitializedPropertyAccessException.
     */
    private lateinit var actionMode: ActionModeHelper

    private val foldersViewModel: FoldersViewModel by lazy {
        extractViewModel(FoldersViewModel::class.java, false)
    }

    private val foldersActionMode: IFoldersActionBarViewModel by lazy {
        // The cast throws ClassCastException if the extracted view model does not implement
        // IFoldersActionBarViewModel.
        extractViewModel(FoldersActionBarViewModel::class.java, true) as IFoldersActionBarViewModel
    }

    /**
     * True inflates the delete menu and routes its item to the action-mode helper; false clears
     * every toolbar item. The listener returns true for any item, so all clicks count as handled.
     */
    private fun updateToolbarMenu(actionModeActive: Boolean) {
        val toolbar = this.toolbar
        if (toolbar != null) {
            if (actionModeActive) {
                toolbar.inflateMenu(R.menu.diff)
                toolbar.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.diff) {
                        actionMode.updateActionMode(true)
                    }
                    true
                }
            } else {
                toolbar.menu.clear()
            }
        }
    }

    companion object {
        val FRAGMENT_TAG = FoldersFragment::class.java.simpleName

        fun newInstance() = FoldersFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()

        foldersAdapter = FoldersAdapter(context, this).apply {
            // Stable ids let the RecyclerView keep item identity across list updates.
            setHasStableIds(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FoldersBinding.inflate(inflater, container, false)
        // The !! cannot fail because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { vb ->
            vb.recyclerView.apply {
                adapter = foldersAdapter
                layoutManager = LinearLayoutManager(this@FoldersFragment.context)
                setHasFixedSize(true)
            }
        }
        // Called after the binding exists, since initActionMode reads the action container from
        // it.
        initActionMode(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner so they stop with the view, and null emissions are
        // ignored rather than clearing the adapter.
        foldersViewModel.visibleFolders.observe(viewLifecycleOwner) { folders ->
            val items = folders ?: return@observe
            foldersAdapter.updateFoldersList(items)
        }
        foldersActionMode.actionModeEnabled.observe(viewLifecycleOwner) { isSelectionMode ->
            val isSelection = isSelectionMode ?: return@observe
            foldersAdapter.updateActionModeEnabled(isSelection)
        }
        foldersViewModel.canDeleteFolders.observe(viewLifecycleOwner) { actionModeActive ->
            val active = actionModeActive ?: return@observe
            updateToolbarMenu(active)
        }
    }

    fun onLoadingStarted() {}

    fun onLoadingFinished() {}

    override fun onFolderClick(folder: Folder) {
        foldersViewModel.changeFolder(folder)
        // The folder is changed before dismissing, so the choice reaches the view model even as
        // the picker closes.
        dismiss()
    }

    override fun onRemoveFolderClick(folder: Folder) {
        showDeleteFolderDialog(activity, foldersViewModel, folder)
    }

    fun initActionMode(rootView: View) {
        binding?.let { vb ->
            val actionMode = vb.actionContainer ?: return
            val toolbar = this.toolbar ?: return

            this.actionMode = ActionModeHelper(
                toolbar,
                actionMode,
                object : ActionModeHelper.Callback {
                    override fun onCreateActionMode() {
                        // Entering or leaving the helper's action mode is mirrored into the shared
                        // action-bar view model, which the actionModeEnabled observer then
                        // forwards to the adapter.
                        foldersActionMode.setActionModeEnabled(true)
                    }

                    override fun onDestroyActionMode() {
                        foldersActionMode.setActionModeEnabled(false)
                    }
                }
            )
        }
    }

    fun getInvitationMethodTitle(): String = getString(R.string.invitation_method_sms)
}
