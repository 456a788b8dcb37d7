/*
 * Shows a side menu whose buttons and unit list report the user's choices to the host, and whose
 * contents follow the view model's view state. The view binding is created in onViewCreated, which
 * also sets up click listeners and the unit list adapter. The view state observers are registered
 * later, in onActivityCreated, so the binding and adapter they use already exist. The binding is
 * cleared in onDestroyView. The host listener is held from onAttach until onDetach.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.app.GlideApp
import ru.raldeno.fallgamlet.fitness.databinding.FragmentSidemenuBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.MultiSelectRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment

class SideMenuFragment : DaggerBaseFragment(R.layout.fragment_sidemenu) {

    /**
     * Must be assigned before onActivityCreated, because initViewStateObservers reads it there and
     * an unset lateinit throws.
     */
    lateinit var viewModel: SideMenuViewModel

    /**
     * Non-null only between onViewCreated and onDestroyView, so the fragment does not keep views
     * after they are destroyed.
     */
    private var binding: FragmentSidemenuBinding? = null

    /**
     * Stays null when the host does not implement OnFragmentListener, and every click then does
     * nothing because of the safe calls.
     */
    private var onFragmentListener: OnFragmentListener? = null

    private lateinit var unitListAdapter: MultiSelectRecyclerAdapter<SideMenuViewState.Unit>

    /**
     * The view type strings sent here must match the ones compared in onViewTypeChanged, or
     * neither toggle will show as checked.
     */
    private fun initClickListeners() {
        val binding = getBinding()
        binding.sideMenuViewTypeListButton.setOnClickListener {
            onFragmentListener?.onViewTypeSelected("schedule_list")
        }
        binding.sideMenuViewTypeDayButton.setOnClickListener {
            onFragmentListener?.onViewTypeSelected("schedule_day")
        }
        binding.sideMenuReportButton.setOnClickListener {
            onFragmentListener?.onReportSelected()
        }
        binding.sideMenuLogoutButton.setOnClickListener {
            onFragmentListener?.onAuthSelected()
        }
        binding.sideMenuCustomersButton.setOnClickListener {
            onFragmentListener?.onCustomersSelected()
        }
        binding.sideMenuAboutButton.setOnClickListener {
            onFragmentListener?.onAboutSelected()
        }
        binding.sideMenuFeedbackButton.setOnClickListener {
            onFragmentListener?.onFeedbackSelected()
        }
    }

    private fun initListView() {
        // The adapter is created here in onViewCreated, so the observers that call setData or
        // addSelected can only run after this point.
        unitListAdapter = MultiSelectRecyclerAdapter { parent: ViewGroup, _: Int ->
            UnitViewHolder(layoutInflater.inflate(R.layout.unit_item_checkable, parent, false))
        }
        // A tapped row is forwarded through onUnitSelected, and the second callback argument is
        // ignored.
        unitListAdapter.setListener { item: SideMenuViewState.Unit?, _ ->
            onUnitSelected(item)
        }

        val binding = getBinding()
        binding.sideMenuUnitListView.layoutManager = LinearLayoutManager(requireContext())
        binding.sideMenuUnitListView.adapter = unitListAdapter
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
     * cleared binding.
     */
    private fun initViewStateObservers() {
        val viewState = viewModel.viewState

        setErrorLive(viewState.error)
        setLoadingLive(viewState.loading)

        viewState.availableUnits.observe(viewLifecycleOwner, this::onUnitsChanged)
        viewState.unitSelected.observe(viewLifecycleOwner, this::onSelectedUnitChanged)
        viewState.viewType.observe(viewLifecycleOwner, this::onViewTypeChanged)
        viewState.userName.observe(viewLifecycleOwner, this::onUserNameChanged)
        viewState.userPhoto.observe(viewLifecycleOwner, this::onUserPhotoChanged)
        viewState.isReportEnabled.observe(viewLifecycleOwner, this::onReportEnabledChanged)
        viewState.isCustomersEnabled.observe(viewLifecycleOwner, this::onCustomersEnabledChanged)
    }

    private fun onCustomersEnabledChanged(isEnabled: Boolean?) {
        val binding = getBinding()
        // A null value counts as false, so the button stays hidden until the view model sends
        // true.
        binding.sideMenuCustomersButton.visibility = if (isEnabled ?: false)
            View.VISIBLE
        else
            View.GONE
    }

    private fun onReportEnabledChanged(isEnabled: Boolean?) {
        val binding = getBinding()
        binding.sideMenuReportButton.visibility = if (isEnabled ?: false)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * A null selection is ignored and the current checkmark stays. Otherwise all selections are
     * cleared before the new unit is added, so at most one row is checked.
     */
    private fun onSelectedUnitChanged(unit: SideMenuViewState.Unit?) {
        if (unit == null) {
            return
        }
        unitListAdapter.clearSelections()
        unitListAdapter.addSelected(unit)
    }

    private fun onUnitSelected(unit: SideMenuViewState.Unit?) {
        // A null unit or a null id is dropped, so the host only ever receives non-null ids, even
        // though its parameter allows null.
        val unitId = unit?.id
        if (unitId != null) {
            onFragmentListener?.onUnitSelected(unitId)
        }
    }

    private fun onUnitsChanged(units: List<SideMenuViewState.Unit>?) {
        // A null list becomes an empty one, which clears the rows instead of leaving stale data.
        // notifyDataSetChanged then redraws every row.
        val list = units ?: listOf()

        unitListAdapter.setData(list)
        unitListAdapter.notifyDataSetChanged()
    }

    private fun onUserNameChanged(userTitle: String?) {
        val binding = getBinding()
        binding.sideMenuHeader.sideMenuStaffTitleView.text = userTitle ?: ""
    }

    private fun onUserPhotoChanged(userPhotoUrl: String?) {
        val binding = getBinding()
        val photoView = binding.sideMenuHeader.sideMenuStaffPhotoView

        // Null, empty or whitespace-only URLs show the placeholder right away. A URL that fails to
        // load falls back to the same icon through Glide's error drawable.
        if (userPhotoUrl == null || userPhotoUrl.isBlank()) {
            photoView.setImageResource(R.drawable.ic_person_24dp)
        } else {
            GlideApp.with(photoView)
                .load(userPhotoUrl)
                .error(R.drawable.ic_person_24dp)
                .circleCrop()
                .into(photoView)
        }
    }

    private fun onViewTypeChanged(viewType: String?) {
        val binding = getBinding()
        // Any other value, including null, unchecks both toggles.
        binding.sideMenuViewTypeDayButton.isChecked = "schedule_day" == viewType
        binding.sideMenuViewTypeListButton.isChecked = "schedule_list" == viewType
    }

    //region Support methods

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewStateObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null for hosts that do not implement the interface, instead of
        // throwing.
        onFragmentListener = context as? OnFragmentListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        // The listener is cleared before super.onDetach, so no click forwards to a detached host.
        onFragmentListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSidemenuBinding.bind(view)
        initClickListeners()
        initListView()
    }

    override fun onError(err: Throwable?) {
    }

    override fun onLoading(isLoading: Boolean?) {
    }

    /**
     * Throws NullPointerException if called before onViewCreated or after onDestroyView.
     */
    private fun getBinding(): FragmentSidemenuBinding = binding!!

    //endregion

    interface OnFragmentListener {
        fun onViewTypeSelected(viewType: String)
        fun onReportSelected()
        fun onUnitSelected(unitId: String?)
        fun onCustomersSelected()
        fun onAuthSelected()
        fun onAboutSelected()
        fun onFeedbackSelected()
    }

    class UnitViewHolder(itemView: View) : MultiSelectRecyclerAdapter.SelectableViewHolder<SideMenuViewState.Unit>(itemView) {
        private val titleView: AppCompatCheckedTextView = itemView.findViewById(R.id.titleView)

        override fun reviewData() {
            // A missing item falls back to a default Unit. The id "000-all_selected" shows the
            // localized all-clubs label in place of the item's title.
            val item = item ?: SideMenuViewState.Unit()

            titleView.isChecked = isSelected
            titleView.text = if (item.id != "000-all_selected") {
                item.title
            } else {
                itemView.context.getString(R.string.label_all_clubs)
            }
        }

        /**
         * Refreshes only the checkmark and leaves the text alone, so a selection change does not
         * rebind the whole row.
         */
        override fun reviewSelected() {
            titleView.isChecked = isSelected
        }
    }
}
