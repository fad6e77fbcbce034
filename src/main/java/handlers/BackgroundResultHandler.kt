package handlers

/** The customisation screens' fragment-result callbacks: FragmentCallbackLambda (emoji screen: kind 7). */
typealias BackgroundResultHandler = app.alarms.onboarding.FragmentCallbackLambda
