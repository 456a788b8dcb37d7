/*
 * Provides the service picker on top of BaseChooseFragment, following the same pattern as the room
 * picker. The view model is configured from ChooseServiceArgs before the base class's
 * onActivityCreated runs. Each row shows the title, the duration in minutes, the capacity, an
 * activity-type label and a payment-required marker. The capacity, type and payment views are
 * shown or hidden per item.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import javax.inject.Inject

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.MultiSelectRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseServiceArgs
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseServiceViewModel

class ChooseServiceFragment : BaseChooseFragment<ServiceDto>() {

    @Inject
    override lateinit var viewModel: ChooseServiceViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The arguments are parsed on every onActivityCreated, not stored in a field.
        val args = ChooseServiceArgs(arguments)
        viewModel.setData(args)
        super.onActivityCreated(savedInstanceState)
    }

    override fun getRefreshDirection(): SwipyRefreshLayoutDirection {
        return SwipyRefreshLayoutDirection.TOP
    }

    override fun getViewHolderFactory(): BaseRecyclerAdapter.ViewHolderFactory<ServiceDto> {
        // viewType is ignored, and every row inflates service_choose_item.
        return BaseRecyclerAdapter.ViewHolderFactory { parent, viewType ->
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.service_choose_item, parent, false)
            ViewHolder(v)
        }
    }

    class ViewHolder(view: View) : MultiSelectRecyclerAdapter.SelectableViewHolder<ServiceDto>(view) {
        val titleView: TextView = view.findViewById(R.id.titleView)
        val durationView: TextView = view.findViewById(R.id.durationView)
        val capacityView: TextView = view.findViewById(R.id.capacityView)
        val typeView: TextView = view.findViewById(R.id.typeView)
        val requireView: TextView = view.findViewById(R.id.paymentRequireView)

        override fun reviewData() {
            // A null item falls back to ServiceDto.EMPTY, so the binding below never has to handle
            // null.
            val data: ServiceDto = item ?: ServiceDto.EMPTY
            titleView.text = data.title
            durationView.text = getDurationText(data.duration)
            capacityView.text = getCapacityText(data.capacity)
            // A capacity of zero or less hides the view, which matches getCapacityText returning
            // an empty string for those values.
            capacityView.visibility =
                if (data.capacity <= 0) View.GONE else View.VISIBLE
            typeView.text = getTypeText(data.activityType)
            // The type label is hidden for the personal split type (4)
            typeView.visibility =
                if (data.activityType != AppointmentType.PERSONAL_SPLIT) View.VISIBLE else View.GONE
            // The payment-required marker is visible only when paymentRequired is true.
            requireView.visibility =
                if (data.paymentRequired) View.VISIBLE else View.GONE
        }

        private fun getDurationText(duration: Int): String {
            // Plain concatenation with no plural handling: 60 becomes "60" plus a space plus the
            // short minute string.
            return duration.toString() + " " + getString(R.string.minute_short)
        }

        private fun getCapacityText(capacity: Int): String {
            // Skips the plural lookup when the capacity is zero or negative.
            if (capacity <= 0) {
                return ""
            }
            // The capacity is passed both as the plural quantity and as the format argument, so 3
            // selects the plural form for 3 and inserts 3.
            return itemView.resources.getQuantityString(
                R.plurals.capacity_count,
                capacity,
                capacity
            )
        }

        // Maps the service activity type code to its label
        private fun getTypeText(type: Int): String {
            // An unknown code gives an empty string. The typeView stays visible but blank unless
            // the code is PERSONAL_SPLIT.
            return when (type) {
                AppointmentType.GROUP -> getString(R.string.type_group)
                AppointmentType.PERSONAL -> getString(R.string.type_personal)
                AppointmentType.VISIT_BEAUTY_SALON -> getString(R.string.type_visit_beauty_salon)
                AppointmentType.PERSONAL_SPLIT -> getString(R.string.type_personal_split)
                AppointmentType.HALL_RENTAL -> getString(R.string.type_hall_rental)
                else -> ""
            }
        }

        /**
         * Resolves strings through the row view's context, because the holder is a nested class
         * with no access to the fragment.
         */
        private fun getString(strId: Int): String {
            return itemView.context.getString(strId)
        }

    }

    companion object {
        /**
         * The args are put into the arguments bundle, which onActivityCreated reads back.
         */
        fun newInstance(args: ChooseServiceArgs): ChooseServiceFragment {
            return ChooseServiceFragment().apply {
                arguments = args.toBundle()
            }
        }
    }

}
