// androidx.emoji2.text.EmojiSpan under its shortened name.
package a0

typealias F_2 = androidx.emoji2.text.EmojiSpan
