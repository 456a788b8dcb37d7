/*
 * Shows a searchable list of items in a full-screen dialog and reports the user's choice, using a
 * ChooseViewModel supplied by a subclass. onCreateView inflates the binding, and onViewCreated
 * then sets up the adapter, search field, clear button and swipe layout. onActivityCreated runs
 * after that, asks for the first refresh and subscribes to the view state. From then on, typing
 * sends filter changes, the keyboard's search action applies the search, swipes reload or page,
 * and taps go to onItemSelected. The items stream appends rows and the clear stream empties the
 * list, so the adapter only changes through these two steps, each followed by a range
 * notification.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.FragmentListChooseBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.MultiSelectRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.contracts.ChooseViewModel
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.viewstates.BaseChooseViewState
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper.Companion.hideKeyboard
import ru.raldeno.fallgamlet.fitness.utils.ViewUtils

abstract class BaseChooseFragment<T> : DaggerBaseDialogFragment() {

    abstract val viewModel: ChooseViewModel<T>
    /**
     * Set in onCreateView; binding and every view getter below throw if read before then.
     */
    private  var _binding: FragmentListChooseBinding? = null
    val binding: FragmentListChooseBinding
        get() = _binding!!

    /**
     * Created in initListView during onViewCreated, so it already exists when the observers in
     * onActivityCreated start feeding it.
     */
    private lateinit var listAdapter: MultiSelectRecyclerAdapter<T>

    private val listView: RecyclerView
        get() = binding.listView

    private val swipeLayout: SwipyRefreshLayout
        get() = binding.swipeLayout

    private val inputField: AppCompatEditText
        get() = binding.inputText

    private val clearButton: AppCompatImageButton
        get() = binding.clearBtn

    abstract fun getViewHolderFactory(): BaseRecyclerAdapter.ViewHolderFactory<T>

    /**
     * With the default BOTTOM, pulling up pages in more items through onRefresh rather than
     * reloading.
     */
    open fun getRefreshDirection(): SwipyRefreshLayoutDirection = SwipyRefreshLayoutDirection.BOTTOM

    open fun getSearchHint(): String = getString(R.string.label_search)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment lifecycle calls this after onViewCreated, so the adapter is ready before
        // the observers below can deliver items.
        viewModel.refresh()

        initViewStateObservers()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // ADJUST_RESIZE shrinks the window when the keyboard opens instead of covering the
            // search field, and requestFeature must be called before the dialog's content is
            // added.
            it.window?.apply {
                setGravity(Gravity.FILL)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentListChooseBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before the base teardown, while the view holding the keyboard focus still exists.
        this.hideKeyboard()
        super.onDestroyView()
    }

    override fun onLoading(loading: Boolean?) {
        super.onLoading(loading)
        // A null loading state stops the spinner, just as false does.
        swipeLayout.isRefreshing = loading ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListView()
        initInputView()
        initClearButton()
        initSwipeLayout()
    }

    private fun initAdapter() {
        listAdapter = MultiSelectRecyclerAdapter(getViewHolderFactory())
        // Null items are ignored and the position is not used; all selection logic lives in the
        // view model.
        listAdapter.setListener { item, position:Int ->
            if (item != null) {
                viewModel.onItemSelected(item)
            }
        }
    }

    private fun initListView() {
        initAdapter()

        val context = listView.context
        val itemManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        listView.run {
            layoutManager = itemManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecorationLine(context, itemManager.orientation))
            adapter = listAdapter
        }
    }

    private fun initInputView() {
        inputField.hint = getSearchHint()
        // Only the IME search action is consumed; returning false for any other action leaves it
        // to the default handling.
        inputField.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchApply()
                true
            } else {
                false
            }
        }

        // The whole current text goes to the filter on every change, while the search itself is
        // applied only from the keyboard action.
        inputField.addTextChangedListener(object : EmptyTextWatcher(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changeFilter(s.toString())
            }
        })
    }

    private fun initClearButton() {
        clearButton.setOnClickListener {
            // Clearing the text fires the text watcher with an empty string, so the filter resets
            // as well.
            inputField.setText(null)
        }
    }

    private fun initRootView(view: View) {
        ViewUtils.initViewForBackButtonPress(view) { onBackPressed() }
    }

    private fun initSwipeLayout() {
        swipeLayout.run {
            setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark)
            setDirection(getRefreshDirection())
            setOnRefreshListener { direction ->  onRefresh(direction) }
        }
    }

    private fun onBackPressed() {
        viewModel.finish()
    }

    private fun searchApply() {
        viewModel.applySearch()
    }

    private fun changeFilter(filterValue: String) {
        viewModel.changeFilter(filterValue)
    }

    // Pulling from the top reloads the list, pulling from the bottom loads more items.
    private fun onRefresh(direction: SwipyRefreshLayoutDirection) {
        when (direction) {
            SwipyRefreshLayoutDirection.TOP -> viewModel.refresh()
            SwipyRefreshLayoutDirection.BOTTOM -> viewModel.loadMore()
            else -> {}
        }
    }

    /**
     * Error and loading go to the base class helpers; clear and items drive the adapter through
     * clearData and newItems.
     */
    fun initViewStateObservers() {
        val viewState : BaseChooseViewState<T> = viewModel.viewState
        setErrorLive(viewState.error)
        setLoadingLive(viewState.loading)
        viewState.clear.observe(this) { clearData(it) }
        viewState.items.observe(this) { newItems(it) }
    }

    private fun newItems(items: List<T>?) {
        // Example: with 10 rows and 5 new items, count is 15 - 10 = 5, so rows 10 to 14 are
        // announced. If nothing was added, count is 0 and no notification is sent.
        val startPosition = listAdapter.itemCount
        listAdapter.addData(items)
        val count: Int = listAdapter.itemCount - startPosition
        if (count > 0) {
            listAdapter.notifyItemRangeInserted(startPosition, count)
        }
    }

    private fun clearData(isClear: Boolean?) {
        if (isClear == true) {
            // The count is taken before clear(), which resets itemCount. Example: 12 rows lead to
            // notifyItemRangeRemoved(0, 12). A null or false signal leaves the list as it is.
            val prevItemsCount = listAdapter.itemCount
            listAdapter.clearSelections()
            listAdapter.clear()
            if (prevItemsCount > 0) {
                listAdapter.notifyItemRangeRemoved(0, prevItemsCount)
            }
        }
    }
}
