/*
 * Carries only the callback run when a question is sent.
 */
package com.obnefen.conference3.ui.model

data class QuestionInputUI(val onSendClicked: () -> Unit)
