#!/usr/bin/perl
# Rewrites the copied AAR resources under ARGV[0] in place for aapt v1: macros inlined, format dropped from
# android: attrs, <id> as <item type="id">, percent dimens as fractions, "@id/ as "@+id/.
use strict; use warnings; use File::Find;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, $ARGV[0]);
my (%macro, %text);
for my $f (@files) {
  local $/; open my $h, '<', $f or die; $text{$f} = <$h>; close $h;
  while ($text{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $macro{$1} = $2 }
}
for my $f (@files) {
  my $t = $text{$f}; my $o = $t;
  $t =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
  for (1..5) { last unless $t =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge }
  $t =~ s/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
  $t =~ s/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
  $t =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $t =~ s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item format="fraction" name="$1" type="dimen">$2<\/item>/g;
  $t =~ s/"\@id\//"\@+id\//g;
  next if $t eq $o;
  open my $h, '>', $f or die; print $h $t; close $h;
}
