// Stand-in for the maker's unpublished library app.veltafen.eu.library (feedback reporting),
// written from the app's calls: how the app gets its FeedbackService.
package app.veltafen.eu.library.di

import android.content.Context
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.LoggingFeedbackService

private val feedbackService: FeedbackService = LoggingFeedbackService()

/** Gives the app's FeedbackService. */
val injectFeedbackService: (Context) -> FeedbackService = { feedbackService }
