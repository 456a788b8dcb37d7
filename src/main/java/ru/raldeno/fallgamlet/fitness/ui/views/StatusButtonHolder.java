/*
 * Turns three checkable buttons under one root view (done, planned, canceled) into a single-choice
 * status selector. Construction finds the three frames by id, registers the holder as their click
 * listener and pushes the current status into their checked states. A click stores the status for
 * the tapped button and refreshes all three checked marks through setStatus and updateStatus. It
 * then reports the stored status to the listener, if one is set. Enabling affects the root and
 * each button, and destroy drops every view and listener reference.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.view.View;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentStatus;

public class StatusButtonHolder implements View.OnClickListener {

    private static final int DONE_ID = R.id.doneFrame;
    private static final int PLANNED_ID = R.id.plannedFrame;
    private static final int CANCELED_ID = R.id.canceledFrame;

    private View rootView;
    /**
     * Starts at -1 before any selection; initView passes it through setStatus so the buttons
     * reflect it right after binding.
     */
    @AppointmentStatus
    private int status = -1;

    private CheckedImageTextButton doneHolder;
    private CheckedImageTextButton plannedHolder;
    private CheckedImageTextButton cancelHolder;

    private boolean enabled = true;
    private boolean visible = true;

    private OnTripleButtonListener listener;


    public StatusButtonHolder(View rootView) {
        initView(rootView);
    }

    /**
     * Lets a layout with different ids reuse the holder; the one-argument constructor uses the
     * default R ids.
     */
    public StatusButtonHolder(View rootView, int doneFrameId, int plannedFrameId, int canceledFrameId) {
        initView(rootView, doneFrameId, plannedFrameId, canceledFrameId);
    }

    private boolean initView(View rootView) {
        return initView(rootView, DONE_ID, PLANNED_ID, CANCELED_ID);
    }

    /**
     * Returns whether a root view was given; with a null root the button fields stay null, yet
     * setStatus still runs.
     */
    private boolean initView(View rootView, int doneFrameId, int plannedFrameId, int canceledFrameId) {
        this.rootView = rootView;

        if (rootView != null) {
            doneHolder = rootView.findViewById(doneFrameId);
            plannedHolder = rootView.findViewById(plannedFrameId);
            cancelHolder = rootView.findViewById(canceledFrameId);

            // All three buttons share this holder as their listener, and onClick tells them apart
            // by identity.
            cancelHolder.setOnClickListener(this);
            plannedHolder.setOnClickListener(this);
            doneHolder.setOnClickListener(this);
        }

        setStatus(status);

        return (this.rootView != null);
    }

    // status values: 1 - planned, 2 - canceled, 3 - done
    private void updateStatus() {
        // At most one button ends up checked, the one whose constant equals status; if status
        // matches none, all are unchecked.
        cancelHolder.setChecked(status == AppointmentStatus.CANCELED);
        plannedHolder.setChecked(status == AppointmentStatus.PLANNED);
        doneHolder.setChecked(status == AppointmentStatus.DONE);
    }


    /**
     * After this the button fields are null, so the holder should not be used again; the root view
     * and listener also stop being held.
     */
    public void destroy() {
        doneHolder = null;
        plannedHolder = null;
        cancelHolder = null;

        rootView = null;

        listener = null;
    }


    @Override
    public void onClick(View v) {

        if (v == null) {
            return;
        }

        // Each tapped button maps to a literal status through setStatus, which also refreshes the
        // checked marks; the final else reapplies the current status.
        if (v == cancelHolder) {
            setStatus(2);
        }
        if (v == plannedHolder) {
            setStatus(1);
        }
        if (v == doneHolder) {
            setStatus(3);
        } else {
            setStatus(status);
        }

        // The listener hears the resulting status on every click, even when the status did not
        // change.
        if (listener != null) {
            listener.onStatusSelected(this, status);
        }
    }


    public boolean getEnabled() {
        return enabled;
    }

    public OnTripleButtonListener getListener() {
        return listener;
    }

    @AppointmentStatus
    public int getStatus() {
        return status;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean isStateCanceledEnabled() {
        return cancelHolder.isEnabled();
    }

    public boolean isStateDoneEnabled() {
        return doneHolder.isEnabled();
    }

    public boolean isStatePannedEnabled() {
        return plannedHolder.isEnabled();
    }

    public void setListener(OnTripleButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the root first and then each button; a later per-state setter can still override a
     * single button.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (rootView != null) {
            rootView.setEnabled(enabled);
        }

        setStatePlanedEnabled(enabled);
        setStateCanceledEnabled(enabled);
        setStateDoneEnabled(enabled);
    }

    public void setStatus(@AppointmentStatus int appointmentStatus) {
        this.status = appointmentStatus;
        updateStatus();
    }

    public void setStateCanceledEnabled(boolean stateCanceledEnabled) {
        cancelHolder.setEnabled(stateCanceledEnabled);
    }

    public void setStateDoneEnabled(boolean stateDoneEnabled) {
        doneHolder.setEnabled(stateDoneEnabled);
    }

    public void setStatePlanedEnabled(boolean stateQueuedEnabled) {
        plannedHolder.setEnabled(stateQueuedEnabled);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden holder gives up its layout space.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;

        this.rootView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }

    public static interface OnTripleButtonListener {
        void onStatusSelected(Object holder, @AppointmentStatus int appointmentStatus);
    }
}
