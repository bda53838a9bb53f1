package com.next.mycaller.calls

import android.Manifest
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.calls.CallsTestKit.waitFor
import com.next.mycaller.data.mvvm.repo.ContactRepositoryNew
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.models.MyContactModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contacts jobs 1, 6, 7: the contact list, the favourites list and starring a contact. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private fun load(repo: ContactRepositoryNew, favourites: Boolean): List<String> {
        var list: ArrayList<MyContactModel>? = null
        repo.getContactsRepo(favourites) { list = it }
        assertTrue(waitFor { list != null })
        return list!!.map { it.name }
    }

    @Test fun contactsAreListedByNameAndStarringMovesOneIntoFavourites() {
        val provider = contacts()
        provider.addContact(1, "zoe", "+15550000011")
        provider.addContact(2, "Adam", "+15550000022", starred = true)
        provider.addContact(3, "Mia", "+15550000033")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val helper = MyContactsHelperNew(app)
        val repo = ContactRepositoryNew(helper)

        assertEquals(listOf("Adam", "Mia", "zoe"), load(repo, false))
        assertEquals(listOf("Adam"), load(repo, true))

        helper.makeAddOrRemoveFavContactCursor(app, 3, 1)
        assertEquals(listOf("Adam", "Mia"), load(repo, true))
    }
}
