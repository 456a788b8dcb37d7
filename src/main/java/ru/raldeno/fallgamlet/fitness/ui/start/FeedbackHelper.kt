/*
 * Builds the arguments for a feedback message: a fixed title and recipient, plus a text block with
 * the device's Android release and SDK level, the account's staff entries and its clubs.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import android.os.Build

import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.ui.models.args.FeedbackArgs

object FeedbackHelper {
    private fun getTechInfo(model: AccountModel): String {
        // Each unit gives "staffTitle staffId", joined with joinToString's default ", " separator;
        // no units yields an empty string.
        val staff = model.units.joinToString { c -> "${c.staffTitle} ${c.staffId}" }
        // The selected unit id is prepended with no separator, so id 5 and one unit with club 7
        // "Gym" give "57 Gym".
        val club = model.selectedUnitId.toString() + model.units.joinToString { c -> "${c.clubId} ${c.clubTitle}" }
        val info = """
            Tech info
            -----------------------
            os: Android
            os-version:  ${Build.VERSION.RELEASE} ${Build.VERSION.CODENAME} ${Build.VERSION.SDK_INT}
            app-version: 1.9.1 build 181
            user: $staff
            club: $club
            -----------------------
            Please don't remove it 
        """.trimIndent()
        return info
    }

    fun getFeedbackArgs(accountModel: AccountModel): FeedbackArgs {
        val message = getTechInfo(accountModel) + "\n\n"
        return FeedbackArgs(
            title = "Feedback - TrainerApp",
            text = message,
            toEmail = "support@fitness-app.example"
        )
    }
}
