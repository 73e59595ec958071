#!/bin/bash
# Starts the modeller in Equinox; its arguments name the canvas views of the model.
cd "$(dirname "$0")"
lib=$PWD/target/dependency
bundles=reference:file:$PWD/target/concretemodeller-1.0.0.jar@start
for jar in $lib/*.jar /usr/share/java/batik-{css,util,gui-util,i18n}.jar; do
	[[ $jar == */org.eclipse.osgi-* ]] || bundles=$bundles,reference:file:$jar@start
done
exec java -Dosgi.bundles=$bundles -jar $lib/org.eclipse.osgi-*.jar -clean -configuration target/config \
	-data target/workspace -consoleLog -application ics.eaat.concretemodeller.application "$@"
