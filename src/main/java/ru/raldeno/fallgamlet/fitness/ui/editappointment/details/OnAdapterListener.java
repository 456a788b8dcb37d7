/*
 * Callbacks for actions on a list item. Each one receives the pressed visitor and its position,
 * for a plain press, delete, confirm, arrived and paid.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto;

public interface OnAdapterListener {
    void onItemPressed(VisitorDto item, int position);
    void onItemDeletePressed(VisitorDto item, int position);
    void onItemConfirmedPressed(VisitorDto item, int position);
    void onItemArrivedPressed(VisitorDto item, int position);
    void onItemPaidPressed(VisitorDto item, int position);
}
