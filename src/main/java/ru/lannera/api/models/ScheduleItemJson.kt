/*
 * Holds one schedule entry decoded by Gson. The id and the cancellation reason id accept several
 * key spellings. Service, trainer, room, cancellation reason and visitors arrive as nested
 * objects, while status and type stay raw integers.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class ScheduleItemJson(
    @SerializedName(value = "Id", alternate = ["ID", "id"]) var id: String? = null,
    @SerializedName("StartDate") var start: String? = null, // date
    @SerializedName("EndDate") var end: String? = null, // date
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("Type") var type: Int? = null,
    @SerializedName("TotalArrived") var totalArrived: Int? = null,
    @SerializedName("NotPaid") var notPaid: Boolean? = null,
    @SerializedName("Service") var service: ServiceJson? = null,
    @SerializedName("Trainer") var trainer: TrainerJson? = null,
    @SerializedName("Room") var hall: HallJson? = null,
    @SerializedName("Capacity") var capacity: Int? = null,
    @SerializedName("Comment") var comment: String? = null,
    @SerializedName("CancellationReason") var cancellationReason: CancellationReasonJson? = null,
    @SerializedName(value = "CancellationReasonId", alternate = ["CancellationReasonID"]) var cancellationReasonId: String? = null,
    @SerializedName("VizitorList") var visitors: List<VisitorJson>? = null,
)
