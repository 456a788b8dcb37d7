/*
 * Callback contract through which a customer code string is handed over for handling.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment;

public interface CustomerCodeHandler {
    void handleCustomerCodeEvent(String customerCode);
}
