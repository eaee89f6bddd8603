// AppCompat's MenuPresenter.Callback under its shortened name (a = onCloseMenu, c = onOpenSubMenu).
package j

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

interface z_2 : MenuPresenter.Callback {
    fun a(menu: o_2, closing: Boolean)

    fun c(menu: o_2): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = a(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = c(subMenu)
}
