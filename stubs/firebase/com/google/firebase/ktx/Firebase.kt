// Stand-in for Firebase KTX (com.google.firebase.ktx.Firebase), written from the app's calls: the
// receiver of the service extension properties such as Firebase.dynamicLinks.
package com.google.firebase.ktx

object Firebase
