/*
 * Applies router commands to an activity by extending Cicerone's SupportAppNavigator. applyCommand
 * sends PopupForward commands to its own handler and all other commands to the base class, then
 * hides the keyboard. A PopupForward screen opens as an activity when it yields an intent.
 * Otherwise its fragment is added on top of the current one without replacing it.
 */
package ru.raldeno.fallgamlet.fitness.ui.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen

import ru.terrakok.cicerone.commands.Command

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper

class RouterNavigator(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : SupportAppNavigator(activity, fragmentManager, containerId) {

    constructor(activity: FragmentActivity, containerId: Int) : this(
        activity,
        activity.supportFragmentManager,
        containerId
    )

    override fun applyCommand(command: Command) {
        try {
            if (command is PopupForward) {
                popupForward(command)
            } else {
                super.applyCommand(command)
            }
            with(KeyboardHelper) { activity.hideKeyboard() }
        } catch (e: Exception) {
            ErrorUtils.show(activity, e)
        }
    }


    private fun popupForward(command: PopupForward) {
        val screen = (command.screen as SupportAppScreen)
        val activityIntent = screen.getActivityIntent(activity)
        if (activityIntent != null) {
            val options = createStartActivityOptions(command, activityIntent)
            myCheckAndStartActivity(screen, activityIntent, options)
        } else {
            fragmentPopupForward(command)
        }
    }

    private fun fragmentPopupForward(command: PopupForward) {
        val screen = (command.screen as SupportAppScreen)
        val fragment = createFragment(screen)
        val transaction = fragmentManager.beginTransaction()
        // Throws if the container holds no fragment, and applyCommand catches that and reports it.
        val currentFragment = fragmentManager.findFragmentById(containerId)!!
        setupFragmentTransaction(command, currentFragment, fragment, transaction)
        transaction
            // добавляем фрагмент
            .add(fragment, fragment.tag)
            // помещаем его в стек
            .addToBackStack(screen.screenKey)
            // указываем факт изменения фрагмента
            .commit()
    }

    private fun myCheckAndStartActivity(screen: SupportAppScreen, activityIntent: Intent, options: Bundle) {
        // The following code contains hack for
        // absence of Activities which should process Intents from Cicerone
        if (activityIntent.resolveActivity(activity.getPackageManager()) != null) {
            // A negative request code means no result is delivered back, so this behaves like
            // startActivity but still passes the options bundle.
            activity.startActivityForResult(activityIntent, -1, options)
        } else {
            unexistingActivity(screen, activityIntent)
        }
    }

    public override fun setupFragmentTransaction(
        command: Command?,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction?
    ) {
        super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction)
        // Runs for the base class's fragment transactions and for the popup one, so all of them
        // use the open transition.
        fragmentTransaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    public override fun unexistingActivity(screen: SupportAppScreen, activityIntent: Intent) {
        // Builds a fresh intent and tries to start it directly. If no activity handles it, the
        // user only sees a short toast.
        val localIntent = screen.getActivityIntent(activity)
        if (localIntent != null) {
            try {
                activity.startActivity(localIntent)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.activity_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
