// AppCompat's MenuBuilder under its shortened name.
package j

typealias o_2 = androidx.appcompat.view.menu.MenuBuilder
