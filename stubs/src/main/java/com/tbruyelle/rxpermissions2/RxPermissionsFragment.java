// Stand-in for RxPermissions 0.x (com.tbruyelle.rxpermissions2), which no registry this build uses
// serves: the headless fragment that asks for permissions and receives the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    /** The pending request; AsyncSubject hands the answer also to a late subscriber. */
    private AsyncSubject<Boolean> pending;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    Observable<Boolean> request(String[] permissions) {
        if (pending == null) {
            pending = AsyncSubject.create();
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }
        // A request made while another is pending shares the pending answer.
        return pending;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || pending == null) {
            return;
        }
        // An empty result means the request was interrupted: nothing was granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        AsyncSubject<Boolean> subject = pending;
        pending = null;
        subject.onNext(allGranted);
        subject.onComplete();
    }
}
