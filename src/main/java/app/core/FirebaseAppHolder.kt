package app.core

import com.google.firebase.FirebaseApp

/**
 * The Firebase app that [FirebaseAppFactory.createFirebaseApp] initialized.
 */
class FirebaseAppHolder(val app: FirebaseApp)
