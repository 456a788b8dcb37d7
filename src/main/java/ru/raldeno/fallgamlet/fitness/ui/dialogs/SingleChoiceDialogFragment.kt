/*
 * Shows a dialog with a list of the items in a SingleChoiceArgs, which onCreate reads from the
 * fragment arguments. The RecyclerView adapter gets each row from getDataItem and sends row clicks
 * to onItemClicked. A click on an item with a non-null id is reported to a listener found on the
 * target fragment, parent fragment or activity, then to the onItemSelectListener lambda, then to
 * the router's result holder. Create the dialog with newInstance so the arguments exist before
 * onCreate runs.
 */
package ru.raldeno.fallgamlet.fitness.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.BaseChooseItemBinding
import ru.raldeno.fallgamlet.fitness.databinding.LayoutBaseListBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.models.args.SingleChoiceArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class SingleChoiceDialogFragment : DaggerBaseDialogFragment() {

    @Inject lateinit var router: RouterFacade

    /**
     * Receives the request code and item id; it fires in addition to any interface receiver, so
     * one click can reach both.
     */
    var onItemSelectListener: ((String, String) -> Unit)? = null

    /**
     * Stays EMPTY until onCreate parses the arguments.
     */
    private var args:SingleChoiceArgs = SingleChoiceArgs.EMPTY
    private var _binding: LayoutBaseListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: LayoutBaseListBinding get() = _binding!!
    private val listView: RecyclerView get() = binding.listView

    interface OnItemSelectListener {
        fun onItemSelected(requestCode:String, id:String?)
    }

    /**
     * A position outside the list gives EMPTY_ITEM instead of throwing, so binding a row cannot
     * fail on a missing index.
     */
    private fun getDataItem(position: Int) = args.items.getOrNull(position) ?: SingleChoiceArgs.EMPTY_ITEM

    private fun onItemClicked(position: Int) {
        // Clicks on positions no longer in the list, or on items without an id, are ignored and
        // the dialog stays open.
        val item = args.items.getOrNull(position) ?: return
        val itemId = item.id ?: return

        // Target fragment first, then parent fragment, then activity
        val activityReceiver = activity as? OnItemSelectListener
        val parentFragmentReceiver = parentFragment as? OnItemSelectListener
        val targetFragmentReceiver = targetFragment as? OnItemSelectListener
        val receiver = targetFragmentReceiver ?: parentFragmentReceiver ?: activityReceiver

        receiver?.onItemSelected(args.requestCode, itemId)
        onItemSelectListener?.invoke(args.requestCode, itemId)

        // Navigates back through the router first, then posts the result to the result holder
        // under the request code.
        router.back()
        router.resultHolder.sendResult(args.requestCode, itemId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SingleChoiceArgs(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The count lambda reads args on every call, and the second lambda returns -1 for every
        // position.
        listView.adapter = SimpleRecyclerAdapter(
            { args.items.size },
            { -1 },
            { parent, _ ->
                val binding = BaseChooseItemBinding.inflate(layoutInflater, parent, false)
                ViewHolder(binding, ::getDataItem, ::onItemClicked)
            }
        )
    }


    /**
     * Shows one item's title and enabled state, and reports clicks by position.
     */
    class ViewHolder(
        val binding: BaseChooseItemBinding,
        val dataProvider: (Int) -> SingleChoiceArgs.Item,
        val onClickListener: ((Int) -> Unit)? = null
    ): SimpleViewHolder(binding.root) {

        init {
            if (onClickListener != null) {
                // Reads dataPosition when the click happens, so a recycled holder reports the row
                // it is bound to now.
                binding.root.setOnClickListener { onClickListener?.invoke(dataPosition) }
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val item = dataProvider(position)

            binding.titleView.text = item.title
            // A disabled item is drawn at half opacity, and because its root view is disabled,
            // clicks on it do not reach the listener.
            binding.root.alpha = if (item.enabled) 1f else 0.5f
            binding.root.isEnabled = item.enabled
        }
    }

    companion object {
        fun newInstance(args: SingleChoiceArgs):SingleChoiceDialogFragment {
            val instance = SingleChoiceDialogFragment()
            instance.arguments = args.toBundle()
            return instance
        }
    }
}
